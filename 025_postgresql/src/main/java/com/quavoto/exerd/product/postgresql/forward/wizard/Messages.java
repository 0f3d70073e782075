/*
 * Binds each public static String field to the entry of the same name in the properties bundle
 * named by BUNDLE_NAME. NLS.initializeMessages fills the fields once, when the class loads, and
 * picks the locale variant of the bundle. Wizard and page code reads the fields directly, so
 * renaming a field requires renaming its bundle key to match.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The base name of the bundle's properties files, such as messages.properties and its locale
	 * variants, in this package.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.forward.wizard.messages"; //$NON-NLS-1$
	/**
	 * Each field name must equal a bundle key exactly, including the non-ASCII names further down.
	 * NLS reports fields or keys that have no match.
	 */
	public static String ConfigurationControl_0;
	public static String ConfigurationControl_1;
	public static String ConfigurationControl_10;
	public static String ConfigurationControl_11;
	public static String ConfigurationControl_12;
	public static String ConfigurationControl_13;
	public static String ConfigurationControl_2;
	public static String ConfigurationControl_3;
	public static String ConfigurationControl_4;
	public static String ConfigurationControl_5;
	public static String ConfigurationControl_6;
	public static String ConfigurationControl_7;
	public static String ConfigurationControl_8;
	public static String ConfigurationControl_9;
	public static String DDL_생성;
	public static String DDL_생성_옵션;
	public static String ForwardEngineeringWizard_0;
	public static String 공통;
	public static String 구분_기호;
	public static String 기본_키_제약사항_삭제;
	public static String 기본_키_제약사항_생성;
	public static String 기타;
	public static String 논리_이름을_코맨트로_생성;
	public static String 마지막으로_설정한_환경;
	public static String 미리_보기;
	public static String 뷰;
	public static String 뷰_삭제;
	public static String 뷰_생성;
	public static String 새_설정;
	public static String 새_설정_만들기;
	public static String 생성시_물리속성_적용;
	public static String 설정;
	public static String 설정이_최소한_1개_이상_존재해야_합니다;
	public static String 스키마;
	public static String 스키마_삭제;
	public static String 스키마_생성;
	public static String 외래_키_제약사항_삭제;
	public static String 외래_키_제약사항_생성;
	public static String 유니크_인덱스_삭제;
	public static String 유니크_인덱스_생성;
	public static String 이_설정은_삭제_할_수_없습니다;
	public static String 이_이름으로는_새_설정을_만들_수_없습니다;
	public static String 이름_앞에_스키마_표시;
	public static String 이름이_지정되지_않아_새_설정을_만들_수_없습니다;
	public static String 이미_사용_되고_있는_설정_이름입니다;
	public static String 인덱스;
	public static String 인덱스_물리속성;
	public static String 일반_인덱스_삭제;
	public static String 일반_인덱스_생성;
	public static String 제약_사항;
	public static String 제약사항_물리속성;
	public static String 체크_제약사항_삭제;
	public static String 체크_제약사항_생성;
	public static String 코맨트_생성;
	public static String 코맨트_생성_코맨트가_없을_경우_논리_이름_사용;
	public static String 코맨트_생성하지_않음;
	public static String 테이블;
	public static String 테이블_물리속성;
	public static String 테이블_삭제;
	public static String 테이블_생성;
	public static String 테이블스페이스;
	public static String 테이블스페이스_삭제;
	public static String 테이블스페이스_생성;
	public static String 포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다;
	public static String 현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor means nothing creates instances. The fields are used only as static
	 * values.
	 */
	private Messages() {
	}
}
