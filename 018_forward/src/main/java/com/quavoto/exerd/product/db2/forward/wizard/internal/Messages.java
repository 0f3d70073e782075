/*
 * Holds the localized strings for this wizard package. The static block has NLS.initializeMessages
 * fill each public static String field from the bundle named by BUNDLE_NAME, matching field names
 * to keys.
 */
package com.quavoto.exerd.product.db2.forward.wizard.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.forward.wizard.internal.messages"; //$NON-NLS-1$

	public static String ForwardModelContentProviderWithNonTreeDomain_뷰;
	public static String ForwardModelContentProviderWithNonTreeDomain_펑션;
	public static String ForwardModelContentProviderWithNonTreeDomain_프로시저;	
	
	public static String 테이블;
	public static String 삭제;
	public static String 생성_기본_설정;
	public static String 스키마;
	public static String 테이블스페이스;
	public static String 업무영역;
	public static String 생성_물리_속성_포함;
	public static String 다이어그램;
	public static String 포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다;
	public static String 빈_설정;
	public static String 모두_선택;
	public static String 모두_해제;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
