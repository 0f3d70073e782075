/*
 * Holds the localized UI strings for the Oracle 10g forward-engineering screens as public static
 * fields. The static initializer passes the bundle base name and this class to Eclipse
 * NLS.initializeMessages. When the class first loads, NLS reads the matching messages properties
 * file, including locale variants, and assigns each value to the field whose name equals its key.
 * Callers then read the fields directly, as PhysicalNameColumnContents does for its
 * tablespace-group label.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved through the class loader. If the properties
	 * file is renamed or moved without changing this string, the fields are left without their
	 * texts.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.service.forward.messages"; //$NON-NLS-1$

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	/**
	 * Each field name must match a key in the bundle exactly, because NLS assigns fields only by
	 * name. A field with no matching key gets a missing-message placeholder text instead of its
	 * label. Fields must stay public, static and non-final for NLS to be able to assign them.
	 */
	public static String ConfigurationPage_0;
	public static String ConfigurationPage_1;
	public static String ConfigurationPage_제약_사항;
	public static String ConfigurationPage_2;
	public static String ConfigurationPage_물리적_특성들__Storage_및_추가_속성_;
	public static String ConfigurationPage_3;
	public static String ConfigurationPage_테이블;
	public static String ConfigurationPage_인덱스;
	public static String ConfigurationPage_4;
	public static String ConfigurationPage_Primary_Key_Constraint_생성;
	public static String ConfigurationPage_Unique_Constraint_생성;
	public static String ConfigurationPage_Foreign_Key_Constraint_생성;
	public static String ConfigurationPage_Check_Constraint_생성;
	public static String ConfigurationPage_PK_Index_생성;
	public static String ConfigurationPage_Unique_Index_생성;
	public static String ConfigurationPage_FK_Index_생성;
	public static String ConfigurationPage_Non_Unique_Index_생성;
	public static String ConfigurationPage_5;
	public static String ConfigurationPage_제약_사항_상태_옵션;
	public static String ConfigurationPage_6;
	public static String ConfigurationPage_테이블_생성;
	public static String ConfigurationPage_테이블_삭제;
	public static String ConfigurationPage_PK_Index_삭제;
	public static String ConfigurationPage_Unique_Index_삭제;
	public static String ConfigurationPage_FK_Index_삭제;
	public static String ConfigurationPage_Non_Unique_Index_삭제;
	public static String ConfigurationPage_7;
	public static String ConfigurationPage_공통;
	public static String ConfigurationPage_CREATE_TYPE;
	public static String ConfigurationPage_DROP_TYPE;
	public static String ConfigurationPage_FUNC_PROC;
	public static String ConfigurationPage_FUNCTION;
	public static String ConfigurationPage_PROCEDURE;
	public static String ConfigurationPage_TRIGGER;
	public static String ConfigurationPage_8;
	public static String ConfigurationPage_Database;
	public static String ConfigurationPage_테이블_스페이스_생성;
	public static String ConfigurationPage_테이블_스페이스_삭제;
	public static String ConfigurationPage_9;
	public static String ConfigurationPage_코맨트;
	public static String ConfigurationPage_이름_앞에_스키마_표시;
	public static String ConfigurationPage_이름을_따옴표___로_감싸기;
	public static String ConfigurationPage_코맨트_생성하지_않음;
	public static String ConfigurationPage_코맨트_생성;
	public static String ConfigurationPage_코맨트_생성__코맨트가_없을_경우_논리_이름_사용_;
	public static String ConfigurationPage_논리_이름을_코맨트로_생성;
	public static String ConfigurationPage_미리_보기;
	public static String SqlViewerRefresher_내_데이터베이스;
	public static String SqlViewerRefresher_내_테이블1;
	public static String SqlViewerRefresher_내_컬럼1;
	public static String SqlViewerRefresher_내_기본_키_제약사항1;
	public static String SqlViewerRefresher_내_대체_키_제약_사항1;
	public static String SqlViewerRefresher_자동_생성_된_내_대체_키_제약_사항;
	public static String SqlViewerRefresher_외래_키_제약사항;
	public static String SqlViewerRefresher_내_기본_키_컬럼1;
	public static String SqlViewerRefresher_내_기본_키_인덱스1;
	public static String SqlViewerRefresher_내_대체_키_인덱스1;
	public static String SqlViewerRefresher_자동_생성_된_내_대체_키_인덱스;
	public static String SqlViewerRefresher_외래_키_인덱스;
	public static String SqlViewerRefresher_DDL_생성_예제_테이블입니다;
	public static String SqlViewerRefresher_내_테이블스페이스;
	public static String SqlViewerRefresher_eXERD_기본;
	public static String SqlViewerRefresher_내_기본_키_인덱스2;
	public static String SqlViewerRefresher_내_컬럼2;
	public static String SqlViewerRefresher_내_테이블2;
	public static String SqlViewerRefresher_내_기본_키_컬럼2;
	public static String SqlViewerRefresher_내_인덱스2;
	public static String SqlViewerRefresher_내_기본_키_제약사항2;
	public static String SqlViewerRefresher_엔티티_모드;
	public static String SqlViewerRefresher_내_다이어그램;
	/**
	 * Shown by PhysicalNameColumnContents.getText as the cell text for a TablespaceGroup row.
	 */
	public static String PhysicalNameColumnContents_테이블_스페이스_목록;
	/**
	 * Key names containing non-ASCII characters must appear identically in the properties file,
	 * written in whatever escaping its encoding requires, or the lookup by name fails.
	 */
	public static String SelectionDdlGeneratableModelPage_모두_선택;
	public static String SelectionDdlGeneratableModelPage_모두_해제;
	public static String SelectionDdlGeneratableModelPage_모델로_선택;
	public static String SelectionDdlGeneratableModelPage_다이어그램으로_선택;
	public static String SelectionDdlGeneratableModelPage_기본_업무영역;
	public static String SelectionDdlGeneratableModelPage_논리명;
	public static String SelectionDdlGeneratableModelPage_물리명;
	public static String SelectionDdlGeneratableModelPage_주석;
	
}
