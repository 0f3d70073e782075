/*
 * Holds the user-interface texts of the tab folder contribution as static String fields. Each
 * field stays null until the static initializer has filled it from the bundle.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution;

import org.eclipse.osgi.util.NLS;

/**
 * Message holder for this package. NLS fills each public static String field at class load from
 * messages.properties in this package, matching the key to the field name.
 */
public class Messages extends NLS {
    /**
     * Base name of the bundle. NLS also looks for locale-specific variants of messages.properties
     * under this same name.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution.messages"; //$NON-NLS-1$
    /**
     * Each field name is its key. Renaming a field without renaming its key in messages.properties
     * leaves the field without its intended text.
     */
    public static String DDL_갱신;
    public static String DDL_생성_설정_변경;
    public static String 개발_도구_개발_모드;
    public static String 갱신_시;
    public static String 공통;
    public static String 구분_기호;
    public static String 글꼴;
    public static String 논리_이름을_코맨트로_생성;
    public static String 데이터베이스;
    public static String 데이터베이스_삭제;
    public static String 데이터베이스_생성;
    public static String 따옴표;
    public static String 비확장형_글꼴;
    public static String 사용_안함;
    public static String 사용자_정의_데이터_형식;
    public static String 사용자_정의_데이터_형식_삭제;
    public static String 사용자_정의_데이터_형식_생성;
    public static String 삭제_시;
    public static String 새로_고침;
    public static String 생성_옵션_설정;
    public static String 속성_대화상자_DDL_뷰어;
    public static String 이름_앞에_소유자_표시;
    public static String 인덱스_테이블스페이스;
    public static String 코맨트;
    public static String 코맨트_생성;
    public static String 코맨트_생성_코맨트가_없을_경우_논리_이름_사용;
    public static String 코맨트_생성하지_않음;
    public static String 크기;
    public static String 테이블스페이스;
    public static String 확장형_글꼴;

    static {
        // Placed in the static initializer so the fields are filled when the class loads, before
        // any code can read them.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class is never instantiated; it is used only through its static fields.
     */
    private Messages() {
    }
}
