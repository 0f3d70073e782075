/*
 * Fills each public static String field below from the messages bundle in this package when the
 * class is first initialized, using the field name as the property key.
 */
package com.quavoto.exerd.product.mysql.service;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.service.messages"; //$NON-NLS-1$
	/**
	 * Field names must match the bundle keys exactly, so renaming a field means renaming its key
	 * in the properties file too.
	 */
	public static String 지원하지_않습니다;
	public static String 추가하려고_하는_키가_이미_존재합니다;
	public static String 빈_문자열은_키로_사용할_수_없습니다;
	public static String 비밀번호가_지정되지_않았습니다;
	public static String 사용자가_지정되지_않았습니다;
	public static String 데이터베이스_이름이_지정되지_않았습니다;
	public static String 포트_형식이_올바르지_않습니다;
	public static String 포트가_지정되지_않았습니다;
	public static String 호스트가_지정되지_않았습니다;
	public static String 스키마_정보_분석중_오류가_발생하였습니다;
	public static String 테이블;
	public static String 뷰;
	public static String 스토어드_프로시저;
	public static String 도메인_사용자_정의_데이터_타입;
	public static String 키;
	public static String 값;
	public static String 속성_삭제;
	public static String 속성_추가;
	public static String 사용자;
	public static String 비밀번호;
	public static String 포트;
	public static String 문자_인코딩;
	public static String 호스트;
	public static String 트리거;
	public static String 스키마;
	public static String 데이터베이스;
	public static String 펑션;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
