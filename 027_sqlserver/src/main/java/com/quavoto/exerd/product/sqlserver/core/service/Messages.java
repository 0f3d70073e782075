/*
 * Holds localized UI strings for the SQL Server connection code as public static fields, which NLS
 * fills from a properties bundle. Each field is matched by its exact name to a key in the bundle,
 * so renaming a field means renaming its key.
 */
package com.quavoto.exerd.product.sqlserver.core.service;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. The static initializer loads it once, when the class is
	 * first used.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.core.service.messages"; //$NON-NLS-1$
	public static String SQLServerConnectionControl_siteAddress;
	public static String SQLServerConnectionControl_도움말_통합_인증으로_연결;
	public static String SQLServerPropertyProvider_0;
	public static String XML_스키마_콜렉션;
	public static String 데이터베이스;
	public static String 데이터베이스_이름이_지정되지_않았습니다;
	public static String 도메인_사용자_정의_데이터_타입;
	public static String 변수_데이터베이스_이름;
	public static String 변수_호스트;
	public static String 뷰;
	public static String 비밀번호;
	public static String 사용자;
	public static String 사용자_정보_분석중_오류가_발생하였습니다;
	public static String 사용자가_지정되지_않았습니다;
	public static String 스토어드_프로시저;
	public static String 윈도우즈_인증;
	public static String 인스턴스;
	public static String 지원하지_않습니다;
	public static String 테이블;
	public static String 트리거;
	public static String 파일_그룹;
	public static String 파티션_스키마;
	public static String 파티션_펑션;
	public static String 펑션;
	public static String 포트;
	public static String 포트_형식이_올바르지_않습니다;
	public static String 현재_버전에서는_MS_SQL_Server_2005_이상만_지원합니다;
	public static String 호스트;
	public static String 호스트가_지정되지_않았습니다;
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
