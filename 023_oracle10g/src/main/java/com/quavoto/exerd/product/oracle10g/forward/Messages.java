/*
 * Holds the localized UI strings for the forward-engineering wizard pages, dialogs and command
 * handler. When the class loads, NLS.initializeMessages fills each public static String field from
 * the properties bundle named by BUNDLE_NAME, matching each bundle key to the field of the same
 * name.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; its keys must equal the field names below, so renaming a
	 * field also means renaming its key.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.forward.messages"; //$NON-NLS-1$

	/**
	 * None of these fields is assigned in Java code; each gets its value from the bundle when the
	 * class loads.
	 */
	public static String ConfigurationPage_DDL_생성;
	public static String ConfigurationPage_DDL_생성_옵션;
	public static String ConfigurationPage_Data_Definition_Language의_생성_옵션을_지정_해_주세요;
	public static String ConfigurationPage_마지막으로_설정_된_구성;
	public static String ConfigurationPage_새_설정;
	public static String ConfigurationPage_새_설정_만들기;
	public static String ConfigurationPage_설정;
	public static String ConfigurationPage_설정이_최소한_1개_이상_존재해야_합니다;
	public static String ConfigurationPage_이_설정은_삭제_할_수_없습니다;
	public static String ConfigurationPage_이름이_지정되지_않아_새_설정을_만들_수_없습니다;
	public static String ConfigurationPage_이미_사용_되고_있는_설정_이름입니다;
	public static String ConfigurationPage_현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다;
	public static String ConnectionPage_연결;
	public static String ConnectionPage_연결_설정;
	public static String ConnectionPage_연결_테스트가_진행되지_않았습니다;
	public static String ConnectionPage_연결을_테스트_중입니다__잠시만_기다려주세요___;
	public static String ConnectionPage_완료__FINISH__버튼을_누르면_DDL_생성을_시작합니다;
	public static String DDLMessageDialog_DDL문_수행;
	public static String DDLMessageDialog_다음_SQL문을_반영하던_중_오류가_발생하였습니다;
	public static String DDLMessageDialog_무시하고_계속_진행;
	public static String DDLMessageDialog_중지;
	public static String DDLPage_DDL_구문이_클립보드로_복사되었습니다;
	public static String DDLPage_DDL_불러오기;
	public static String DDLPage_DDL_저장;
	public static String DDLPage_DDL_저장해_두기;
	public static String DDLPage_Data_Definition_Language의_내용을__0__파일로_저장_하였습니다;
	public static String DDLPage__0__파일로_DDL문을_저장하였습니다;
	public static String DDLPage__0__파일을_읽어_왔습니다;
	public static String DDLPage_아래_내용을_이용하여_포워드_엔지니어링을_적용_합니다;
	public static String DDLPage_클립보드로_복사;
	public static String DDLPage_클립보드로_전체_내용_복사;
	public static String DDLPage_파일_쓰기_오류;
	public static String ForwardEngineeringWizard_작업_페이지_생성_중___;
	public static String ForwardEngineeringWizard_포워드_엔지니어링;
	public static String GenerateDDLHandler_에디터에서_eXERD_문서를_찾을_수_없습니다;
	public static String GenerateDDLHandler_활성화_된_에디터를_찾을_수_없습니다;
	public static String GenerateDDLHandler_활성화_된_이클리스_윈도우를_찾을_수_없습니다;
	public static String GenerateDDLHandler_활성화_된_페이지를_찾을_수_없습니다;
	public static String TableSelectionPage_DDL을_생성_할_모델_선택;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only used through its static fields and is never instantiated.
	 */
	private Messages() {
	}
}
