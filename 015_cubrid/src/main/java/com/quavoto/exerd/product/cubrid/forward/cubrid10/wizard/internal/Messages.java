/*
 * Holds the wizard's localized strings as public static fields. NLS fills each field from the
 * bundle at BUNDLE_NAME when the class is first loaded, matching property keys to field names.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; each key in it must equal one of the field names below
	 * to be loaded.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal.messages"; //$NON-NLS-1$
	public static String ForwardModelContentProvider_0;
	public static String ForwardModelContentProvider_1;
	public static String ForwardModelContentProvider_2;
	public static String ForwardModelContentProviderWithNonTreeDomain_0;
	public static String ForwardModelContentProviderWithNonTreeDomain_1;
	public static String ForwardModelContentProviderWithNonTreeDomain_2;
	public static String 생성_기본_설정;
	public static String 삭제;
	public static String 모두_해제;
	public static String 모두_선택;
	public static String 생성_물리_속성_포함;
	public static String 빈_설정;
	public static String 포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다;
	public static String 업무영역;
	public static String ForwardModelContentProviderWithNonTreeDomain_3;
	public static String ForwardModelContentProviderWithNonTreeDomain_4;
	public static String ForwardModelContentProviderWithNonTreeDomain_5;
	public static String ForwardModelContentProviderWithNonTreeDomain_6;
	public static String ForwardModelContentProviderWithNonTreeDomain_7;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that the class is used only through its static fields.
	 */
	private Messages() {
	}
}
