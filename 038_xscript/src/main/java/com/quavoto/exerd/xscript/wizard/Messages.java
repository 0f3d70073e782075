/*
 * Holds the wizard's localized UI strings as static String fields. The static initializer has NLS
 * fill each field from the messages resource bundle, matching bundle keys to field names, so the
 * fields are set as soon as the class is first used.
 */
package com.quavoto.exerd.xscript.wizard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.wizard.messages"; //$NON-NLS-1$
	public static String XScriptPage1_원하는_스크립트를_선택하고_다음을_눌러주세요;
	public static String XScriptPage1_스크립트_선택;
	public static String XScriptPage1_설명이_없습니다;
	public static String XScriptPage1_스크립트_정보가_없습니다;
	public static String XScriptPage1_스크립트를_선택해_주세요;
	public static String XScriptPage1_X스크립트_추가;
	public static String XScriptPage1_X스크립트_삭제;
	public static String XScriptPage1_X스크립트_수정;
	public static String XScriptWizard_정의된_스크립트_실행;
	public static String XScriptPage2_스크립트의_변수를_설정합니다;
	public static String XScriptPage2_스크립트_설정;
	public static String XScriptPage2_스크립트_뷰로_보내기;
	public static String XScriptPage2_스크립트_미리보기;
	public static String XScriptPage2Editor_이_스크립트는_설정이_없습니다;
	public static String XScriptPage2Editor_설정;
	public static String XScriptPage2Editor_여러줄의_텍스트를_편집하려면_누르십시오;
	public static String XScriptPage2Editor_설명이_없습니다;
	public static String XScriptPage2Editor_설명;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so no instances are made; callers only read the static fields.
	 */
	private Messages() {
	}
}
