/*
 * Through NLS, the class loader fills each public static String field from the entry of the same
 * name in the messages bundle.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.forward.wizard.internal.messages"; //$NON-NLS-1$
	public static String XML_스키마_콜렉션;
	public static String 모두_선택;
	public static String 모두_해제;
	public static String 빈_설정;
	public static String 삭제;
	public static String 삭제_기본_키_고유_키_제외;
	public static String 생성_기본_설정;
	public static String 생성_물리속성_포함;
	public static String 파티션_스키마;
	public static String 파티션_펑션;
	public static String 포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class serves only as a holder of static message fields.
	 */
	private Messages() {
	}
}
