/*
 * Holds the localised strings for the validators in this package. The static initializer asks NLS
 * to fill each public static String field from the bundle named by BUNDLE_NAME, matching keys to
 * field names. Several strings are MessageFormat-style templates, and the callers depend on the
 * order of their arguments.
 */
package com.quavoto.exerd.product.sqlserver.validator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.validator.messages"; //$NON-NLS-1$
	public static String 데이터_타입;
	public static String 데이터_타입_검사;
	public static String 이름;
	public static String 예약어;
	public static String 데이터베이스;
	public static String 파일_그룹;
	public static String 데이터베이스_파일;
	public static String 로그_파일;
	public static String 파티션_펑션;
	public static String 파티션_스키마;
	public static String XML_스키마_콜렉션;
	public static String 논리_이름;
	public static String 물리_이름;
	public static String logicalName_physicalName_컬럼의_데이터_타입이_올바르지_않습니다;
	public static String domainName_도메인의_데이터_타입이_올바르지_않습니다;
	public static String modelName_kind의_이름에_예약어_name가_사용되었습니다;
	public static String ownerLogicalName_ownerPhysicalName_ownerType의_kind_이름이_지정되지_않았습니다;
	public static String ownerPhysicalName_ownerType의_kind_이름이_지정되지_않았습니다;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
