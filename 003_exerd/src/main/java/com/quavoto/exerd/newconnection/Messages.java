/*
 * Holds the localized UI strings of this package. When the class loads, the static block has NLS
 * fill each public static String field from the bundle named by BUNDLE_NAME, matching each bundle
 * key to the field of the same name. Field names must therefore match the keys exactly. A field
 * renamed without its key gets NLS's missing-message text instead of the translation.
 */
package com.quavoto.exerd.newconnection;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Bundle base name. NLS looks for messages.properties and its locale variants in this package.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.newconnection.messages"; //$NON-NLS-1$
	/**
	 * Numbered keys named after ConnectionManager; their text exists only in the bundle, so check
	 * the properties file before reusing one.
	 */
	public static String ConnectionManager_22;
	public static String ConnectionManager_23;
	public static String ConnectionManager_24;
	public static String ConnectionManager_25;
	public static String ConnectionManager_26;
	public static String ConnectionManager_27;
	public static String ConnectionManager_33;
	public static String ConnectionManager_4;
	public static String ConnectionManager_5;
	public static String ConnectionManager_6;
	public static String ConnectionManager_7;
	public static String JDBC_드라이버;
	public static String JDBC_드라이버가_지정되지_않았습니다;
	public static String URL;
	public static String 같은_이름의_연결_설정이_존재합니다_이름을_변경하시겠습니까;
	public static String 데이터베이스_드라이버_파일을_얻는_중_오류가_발생_하였습니다;
	public static String 데이터베이스_연결_설정을_구성_할_수_있습니다;
	public static String 데이터베이스에_연결하기_위한_정보가_부족합니다;
	public static String 드라이버_클래스;
	public static String 드라이버_파일을_선택합니다;
	public static String 드라이버가_올바르지_않을_수_있습니다;
	public static String 로드하는_중___;
	public static String 리스너가_이미_존재합니다_listener;
	public static String 마지막으로_구성한_연결;
	public static String 변경_할_이름을_입력하세요;
	public static String 빈_설정;
	public static String 사용_가능한_드라이버_없음;
	public static String 새_드라이버_연결을_설정합니다;
	public static String 설정_관리;
	public static String 연결;
	public static String 연결_설정;
	public static String 연결_설정의_이름이_지정되지_않았습니다_이름을_변경하시겠습니까;
	public static String 연결_성공;
	public static String 연결_실패_JDBC_드라이버가_지정되지_않았습니다;
	public static String 연결_실패_exceptionMessage;
	public static String 연결_실패_validateMessage;
	public static String 연결_실패_드라이버_클래스가_지정되지_않았습니다;
	public static String 연결_실패_주어진_정보로_데이터베이스에_연결_할_수_없습니다;
	public static String 연결_정보를_갱신_하던_중_오류가_발생하였습니다;
	public static String 연결_테스트;
	public static String 오류;
	public static String 이름;
	public static String 커넥션_셀렉터_리프래시;
	public static String 파일_선택;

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
