/*
 * Localized text constants for the MySQL property pages, loaded through Eclipse NLS. When the
 * class loads, each public static field is filled from the bundle named below, using the entry
 * whose key equals the field name.
 */
package com.quavoto.exerd.product.mysql.propertypage;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. Its keys must match the field names below exactly,
	 * including the Korean ones.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.propertypage.messages";
	public static String eXERD;
	public static String 테이블_컬럼;
	public static String 파티션_컬럼;
	public static String 컬럼;
	public static String 파티션_알고리즘_값_변경;
	public static String 파티션_알고리즘_변경;
	public static String 해쉬;
	public static String 선형_키;
	public static String 선형_해쉬;
	public static String 키;
	public static String 파티션_방법;
	public static String 서브파티션_방법;
	public static String 파티션_컬럼_변경;
	public static String 삭제;
	public static String 컬럼_선택;
	public static String 컬럼을_선택하세요;
	public static String 표현식;
	public static String 파티션_개수;
	public static String 범위;
	public static String 리스트;
	public static String 서브파티션_개수;
	public static String 범위_컬럼;
	public static String 리스트_컬럼;
	public static String 없음;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only used through its static fields.
	 */
	private Messages() {
	}
}
