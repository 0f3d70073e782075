/*
 * Holds the localized texts for the reverse-engineering jobs as public static strings. Eclipse NLS
 * fills them from a properties bundle when the class is first loaded. Job names, status messages
 * and action labels in this package read these fields through static imports.
 */
package com.quavoto.exerd.reverse2.job;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. NLS assigns each key's value to the field with the same
	 * name, so keys and field names must match exactly.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.reverse2.job.messages"; //$NON-NLS-1$
	
	public static String 상위_버전의_드라이버를_사용하시기_바랍니다;
	public static String 내_스키마;
	public static String 제품_버전;
	public static String 제품_이름;
	public static String 데이터베이스_마이너_버전;
	public static String 데이터베이스_메이저_버전;
	public static String JDBC_Driver_1_4_이상을_권장합니다_이전_버전_호환_모드로_계속_진행됩니다;
	public static String JDBC_Driver에서_DBMS의_버전_확인_중_오류가_발생하였습니다;
	public static String JDBC_Driver에서_DBMS의_버전_확인_중_오류가_발생하였습니다_JDBC_1_4_이상을_권장합니다_이전_버전_호환_모드로_계속_진행됩니다;
	public static String JDBC_드라이버가_버전_정보를_지원하지_않습니다;
	
	
	public static String FK_컬럼의_이름은_null일_수_없습니다;
	public static String filePath_열고_다이어그램_생성;
	public static String filePath_파일이_없습니다;
	public static String 강제_저장_및_스택_초기화;
	public static String 다이어그램_생성;
	public static String 다이어그램_위저드_수행;
	public static String 데이터베이스를_역공학하는_중;
	public static String 리버스_결과_저장;
	public static String 리버스_엔지니어링___connectionURL;
	public static String 리버스_엔지니어링_중에_오류가_발생하였습니다;
	public static String 리버스_엔지니어링을_시작합니다;
	public static String 리버스_엔지니어링이_완료_되었습니다;
	public static String 리버스_엔지니어링이_취소되었습니다;
	public static String 리버스_완료_저장후_파일_열기;
	public static String 리버스_완료된_파일_열기;
	public static String 완료됨;
	public static String 첫번째_다이어그램_제거;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, because the class is used only through its static fields.
	 */
	private Messages() {
	}
}
