/*
 * Holds the localized texts of the SQL Server reverse engineering module as public static String
 * fields, which Eclipse NLS fills once when the class is first loaded, from the bundle named
 * below. Each field name is also its lookup key, so renaming a field without renaming the same key
 * in the bundle leaves that field without its text. The error texts are written to the log and to
 * the ERD console, as reverseCommonUDP does. Two of the texts give the first names of a new
 * database model.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import org.eclipse.osgi.util.NLS;

/**
 * 번역 라우틴 class
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle, which NLS resolves to messages properties files in this package,
	 * choosing a locale variant by its file name suffix.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.core.service.reverse.messages"; //$NON-NLS-1$

	public static String Assembly_분석중_오류가_발생하였습니다;

	/**
	 * Keys named after an engineer class plus a number. Their wording exists only in the bundle,
	 * so read it there before reusing one of them elsewhere.
	 */
	public static String RoutineReverseEngineer_0;
	public static String RoutineReverseEngineer_1;
	public static String RoutineReverseEngineer_2;
	public static String RoutineReverseEngineer_3;
	public static String RoutineReverseEngineer_4;
	public static String RoutineReverseEngineer_5;
	public static String RoutineReverseEngineer_6;
	public static String RoutineReverseEngineer_7;
	public static String RoutineReverseEngineer_8;

	public static String TriggerReverseEngineer_0;
	public static String TriggerReverseEngineer_1;
	public static String TriggerReverseEngineer_2;
	public static String TriggerReverseEngineer_3;
	public static String TriggerReverseEngineer_4;
	public static String TriggerReverseEngineer_5;
	public static String TriggerReverseEngineer_TRIGGER;
	
	public static String ViewReverseEngineer_2;
	public static String ViewReverseEngineer_3;
	public static String ViewReverseEngineer_4;
	public static String ViewReverseEngineer_5;
	public static String ViewReverseEngineer_6;
	public static String ViewReverseEngineer_7;
	public static String ViewReverseEngineer_8;	

	public static String Working_Metadata_key_key_value_targetValue_를_가진_모델이_존재하지_않음;
	public static String XML_인덱스_컬럼_분석중_오류가_발생하였습니다;

	public static String eXERD에서는_RULE을_지원하지_않습니다_해당_RULE_ruleObjectName_은_CHECK_CONSTRAINT로_변경됩니다;
	public static String foreignKeyName_Foreign_Key가_참조하는_parentSchemaname_parentTableName_테이블의_parentKey_Key를_찾을_수_없습니다;
	public static String foreignKeyName_에_실제_관계가_존재하지_않습니다;

	public static String indexName_XML_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;
	public static String indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;

	public static String modelClassName_에_설정한_Working_Metadata_key_key_가_이미_존재함;
	public static String modelClassName_에_요청한_Working_Metadata_keykey_가_존재하지_않음;
	
	public static String ruleObjectName_Rule의_정의가_존재하지_않습니다;
	public static String schemaName_tableName_테이블의_columnName_컬럼에_예전_스타일의_RULE_ruleObjectName_이_바인딩_되어_있습니다;
	public static String schemaName_tableName_테이블의_indexName_인덱스는_Spatial_인덱스이며_eXERD에서_아직_지원하지_않습니다;
	public static String schemaName_tableName_테이블의_indexName인덱스는_키_인덱스이지만_NONUNIQUE_입니다;

	public static String tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다;

	public static String 관계_분석중___;
	public static String 관계_분석중_schemaName_tableName;

	public static String 데이터베이스_기본_정보를_분석합니다;
	public static String 데이터베이스_로그파일_분석중_오류가_발생하였습니다;
	public static String 데이터베이스_파일_분석중_오류가_발생하였습니다;
	public static String 데이터베이스_파일그룹_분석중_오류가_발생하였습니다;
	public static String 데이터베이스_파티션_함수_분석중_오류가_발생하였습니다;
	public static String 데이터베이스_정보_분석중_오류가_발생하였습니다;
	public static String 데이터베이스를_분석하는_중___;
	public static String 리버스_엔지니어링_엔진_초기화_중_오류가_발생하였습니다;
	public static String 리버스_엔지니어링_엔진을_종료하는_중_오류가_발생하였습니다;

	/**
	 * reverseCommonUDP uses this text twice for one failure: as the log message, and as the first
	 * line of the console error, followed by the exception and the SQL that failed.
	 */
	public static String 사용자_정의_속성_UDP_정보_분석중_오류가_발생하였습니다;
	public static String 사용자_정의_형식_분석중_오류가_발생하였습니다;
	public static String 스키마_논리_이름_내_스키마;
	public static String 스키마_물리_이름_dbo;

	public static String 스키마_분석중___;

	public static String 스키마_분석중_오류가_발생하였습니다;

	public static String 알수없는_타입의_컬럼그룹입니다;

	public static String 외래_키_컬럼_분석중_오류가_발생하였습니다;
	
	public static String 인덱스_분석중___;
	public static String 인덱스_분석중_schemaName_tableName;

	public static String 인덱스_분석중_오류가_발생하였습니다;
	public static String 인덱스_컬럼_분석중_오류가_발생하였습니다;

	public static String 전체_테이블_개수_분석중_오류가_발생하였습니다;

	public static String 제약사항_분석중___;
	public static String 제약사항_분석중_schemaName_tableName;
	public static String 참조할_수_없는_컬럼그룹을_참조하고_있습니다;
	public static String 체크제약조건_분석중_오류가_발생하였습니다;

	public static String 컬럼_정보_분석중___;
	public static String 컬럼_정보_분석중_schemaName_tableName;
	public static String 컬럼정보_분석중_오류가_발생하였습니다;

	public static String 키_제약조건_분석중_오류가_발생하였습니다;

	public static String 테이블_분석중___;
	public static String 테이블_분석중_schemaName;

	public static String 테이블정보_분석중_오류가_발생하였습니다;
	/**
	 * This text and the one below become the logical and physical names of the empty database
	 * model that ReverseEngineeringContext creates before any analysis starts.
	 */
	public static String 논리_이름_새_데이터베이스;

	public static String 물리_이름_새_데이터베이스;
	public static String 현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다;
	public static String 현재_버전에서는_MS_SQL_Server_2005_이상만_지원합니다;

	static {
		// 초기화
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class only holds static fields, which NLS sets through reflection rather
	 * than through an instance.
	 */
	private Messages() {
	}
}
