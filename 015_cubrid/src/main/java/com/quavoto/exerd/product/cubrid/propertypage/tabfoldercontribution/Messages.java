/*
 * Declares the localized UI strings used by the CUBRID property tabs, filled in by Eclipse NLS
 * when the class is first loaded. The static block passes BUNDLE_NAME and this class to
 * NLS.initializeMessages, which assigns to each public static String field the bundle value whose
 * key matches the field name. Fields can be read as plain static values anywhere after class
 * loading, such as Messages.제약_사항 in the constraint tab.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to reuse its static initialization; the class holds no instance state.
 */
public class Messages extends NLS {
    /**
     * NLS resolves this base name to messages.properties files in the same package, including
     * locale-suffixed variants, picking the one that best matches the current locale.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.messages"; //$NON-NLS-1$
    /**
     * The names of these fields are the bundle keys: renaming a field without renaming its key in
     * the properties files breaks the link, and NLS substitutes a missing-message placeholder and
     * logs a warning instead.
     */
    public static String DDL_갱신;
    public static String DDL_생성_설정_변경;
    public static String FunctionDDLPropertyTab_CREATE_TYPE;
    public static String FunctionDDLPropertyTab_DROP_TYPE;
    public static String FunctionDDLPropertyTab_펑션;
    public static String ProcedureDDLPropertyTab_프로시저;
    public static String TableDDLPropertyTab_0;
    public static String TableDDLPropertyTab_1;
    public static String TableDDLPropertyTab_2;
    public static String ViewDDLPropertyTab_0;
    public static String ViewDDLPropertyTab_1;
    public static String ViewDDLPropertyTab_2;
    /**
     * Korean identifiers work as keys because Java allows Unicode letters in field names and NLS
     * matches keys against the field names exactly.
     */
    public static String 값;
    public static String 값_설정;
    public static String 개발_도구_개발_모드;
    public static String 갱신_시;
    public static String 공통;
    public static String 구분_기호;
    public static String 글꼴;
    public static String 기본_값_표현식;
    public static String 기본_키_제약사항;
    public static String 기본_키_제약사항_삭제;
    public static String 기본_키_제약사항_생성;
    public static String 노드_그룹_아이디;
    public static String 논리_이름;
    public static String 논리_이름을_코맨트로_생성;
    public static String 대기;
    public static String 데이터_디렉토리;
    public static String 데이터_파일;
    public static String 로그파일_그룹_삭제;
    public static String 로그파일_그룹_생성;
    public static String 리두_버퍼_크기;
    public static String 문자_셋;
    public static String 문자_조합;
    public static String 물리_속성;
    public static String 물리_이름;
    public static String 미만;
    public static String 비밀번호;
    public static String 비확장형_글꼴;
    public static String 사용;
    public static String 사용_안함;
    public static String 삭제;
    public static String 삭제_시;
    public static String 새로_고침;
    public static String 생성_옵션_설정;
    public static String 속성_대화상자_DDL_뷰어;
    public static String 스키마;
    public static String 스키마_물리_속성;
    public static String 스키마_삭제;
    public static String 스키마_생성;
    public static String 시작_값;
    public static String 증가_값;
    public static String 언두_버퍼_크기;
    public static String 언두_파일;
    public static String 엔진;
    public static String 연결;
    public static String 외래_키_제약사항;
    public static String 외래_키_제약사항_삭제;
    public static String 외래_키_제약사항_생성;
    public static String 유니온;
    public static String 유니온_테이블_삭제;
    public static String 유니온_테이블_추가;
    public static String 유니크_인덱스_삭제;
    public static String 유니크_인덱스_생성;
    public static String 유니크_제약사항;
    public static String 이름_앞에_소유자_표시;
    public static String 인덱스;
    public static String 인덱스_디렉토리;
    public static String 인덱스_물리_속성;
    public static String 인덱스_형식;
    public static String 일반_인덱스_삭제;
    public static String 일반_인덱스_생성;
    public static String 일치;
    public static String 자동_증가;
    public static String 자동_증가_설정;
    public static String 자동_확장_크기;
    public static String 저장소;
    public static String 제약_사항;
    public static String 제약사항_논리이름_변경;
    public static String 제약사항_물리_속성;
    public static String 제약사항_물리이름_변경;
    public static String 주석;
    public static String 지정되지_않음;
    public static String 채크_제약사항_삭제;
    public static String 채크_제약사항_생성;
    public static String 채크썸;
    public static String 초기_크기;
    public static String 최대_크기;
    public static String 최대_행_개수;
    public static String 최소_행_개수;
    public static String 추가;
    public static String 추가_방법;
    public static String 컬럼_형식;
    public static String 코맨트;
    public static String 코맨트_생성;
    public static String 코맨트_생성_코맨트가_없을_경우_논리_이름_사용;
    public static String 코맨트_생성하지_않음;
    public static String 크기;
    public static String 키_묶음;
    public static String 키_블럭_크기;
    public static String 키_쓰기_지연;
    public static String 테이블;
    public static String 테이블_물리_속성;
    public static String 테이블_삭제;
    public static String 테이블_생성;
    public static String 테이블스페이스;
    public static String 테이블스페이스_삭제;
    public static String 테이블스페이스_생성;
    public static String 파서;
    public static String 파티션_값_변경;
    public static String 파티션_값_삭제;
    public static String 파티션_값_추가;
    public static String 파티션_값_형식_변경;
    public static String 평균_행_길이;
    public static String 포함;
    public static String 행_형식;
    public static String 확장_크기;
    public static String 확장형_글꼴;
    public static String 객체식별자;
    public static String SHARED_속성;
    public static String SHARED_값;
    public static String DEFAULT_속성;
    public static String DEFAULT_값;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private constructor: the class is never instantiated, and all access goes through the static
     * fields.
     */
    private Messages() {
    }
}
