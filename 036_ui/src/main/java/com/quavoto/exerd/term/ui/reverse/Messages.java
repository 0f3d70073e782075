/*
 * Holds the localized UI strings for the reverse term-dictionary feature as public static fields
 * of an NLS subclass. The static initializer loads the properties bundle named by BUNDLE_NAME and
 * assigns each field the value stored under the key with the same name. Callers read the fields
 * directly, for example as wizard labels or as dialog patterns.
 */
package com.quavoto.exerd.term.ui.reverse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.reverse.messages"; //$NON-NLS-1$

	public static String TermReverseWizardPage_모두_선택;

	public static String TermReverseWizardPage_모두_선택_해제;

	public static String TermReverseWizardPage_용어사전_역공학;

	public static String TermReverseWizard_용어사전_역공학;

	public static String TermReverseWizardPage_다이어그램에_있는_컬럼_중_용어사전에_등록되지_않은_컬럼을_등록합니다;

	public static String TermReverseWizard_다이어그램_용어수집;

	public static String TermReverseWizard_이_용어는_다이어그램에서_용어_수집도구를_사용하여_등록한_것입니다;

	public static String TermReverseWizardPage_테이블_위치;

	public static String TermReverseWizardPage_물리명;

	public static String TermReverseWizardPage_설명;

	public static String TermReverseWizardPage_물리설명;

	public static String TermReverseWizardPage_편집_영역;

	public static String TermReverseWizardPage_물리_설명_공백시_공란으로_등록;

	public static String TermReverseWizardPage_논리_설명_공백시_공란으로_등록;

	/**
	 * Used as a MessageFormat pattern with one argument: the number of terms added, which is the
	 * command size minus any new-tag command.
	 */
	public static String TermReverseHandler_건에_대하여_용어_사전에_등록되었습니다;

	public static String TermReverseHandler_선택된_용어가_없습니다;

	public static String TermReverseWizardPage_0_개;

	public static String TermReverseWizardPage_용어사전에_없는_컬럼_0_개를_찾았습니다;

	public static String TermReverseWizardPage_찾는_중입니다;

	public static String TermReverseWizardPage_물리명_대표_물리명_선택_그_외_물리명들은_동의어로_등록;

	public static String TermReverseWizardPage_논리명;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor prevents instances, because only the static fields are used.
	 */
	private Messages() {
	}
}
