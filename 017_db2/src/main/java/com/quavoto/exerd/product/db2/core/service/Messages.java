package com.quavoto.exerd.product.db2.core.service;

import org.eclipse.osgi.util.NLS;

/**
 * message 관리.
 */
public class Messages extends NLS{
    /**
     * Base name of the properties file. Each public static field below is filled from the key with
     * the same name, so renaming a field needs the key renamed as well.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.core.service.messages"; //$NON-NLS-1$

    /**
     * 호스트가 지정되지 않았습니다.
     */
    public static String 호스트가_지정되지_않았습니다;

    /**
     * 포트가 지정되지 않았습니다.
     */
    public static String 포트가_지정되지_않았습니다;

    /**
     * 포트 형식이 올바르지 않습니다.
     */
    public static String 포트_형식이_올바르지_않습니다;

    /**
     * 데이터베이스 이름이 지정되지 않았습니다.
     */
    public static String 데이터베이스_이름이_지정되지_않았습니다;

    /**
     * 사용자가 지정되지 않았습니다.
     */
    public static String 사용자가_지정되지_않았습니다;

    /**
     * 비밀번호가 지정되지 않았습니다.
     */
    public static String 비밀번호가_지정되지_않았습니다;

    /**
     * 스키마.
     */
    public static String 스키마;

    /**
     * 스키마 정보 분석중 오류가 발생하였습니다.
     */
    public static String 스키마_정보_분석중_오류가_발생하였습니다;

    /**
     * 테이블.
     */
    public static String 테이블;

    /**
     * 도메인 (사용자 정의 데이터 타입).
     */
    public static String 도메인_사용자_정의_데이터_타입;

    /**
     * 트리거.
     */
    public static String 트리거;

    /**
     * 펑션.
     */
    public static String 펑션;

    /**
     * 스토어드 프로시저.
     */
    public static String 스토어드_프로시저;

    /**
     * 지원하지 않습니다.
     */
    public static String 지원하지_않습니다;

    /**
     * 호스트.
     */
    public static String 호스트;

    /**
     * 포트.
     */
    public static String 포트;

    /**
     * 데이터베이스.
     */
    public static String 데이터베이스;

    /**
     * 사용자.
     */
    public static String 사용자;

    /**
     * 비밀번호.
     */
    public static String 비밀번호;

    /**
     * 뷰.
     */
    public static String 뷰;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Holds only static strings and is never instantiated.
     */
    private Messages() {}
}
