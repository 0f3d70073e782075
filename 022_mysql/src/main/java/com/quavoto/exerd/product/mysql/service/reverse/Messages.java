/*
 * Localized message strings for the MySQL reverse-engineering code. The static initializer hands
 * this class to Eclipse NLS, which assigns each public static String field the value stored under
 * the same key in the bundle named by BUNDLE_NAME. Fields are matched by name, so declaration
 * order does not matter and the numbered fields can be listed out of sequence. Renaming a field
 * without renaming its key in the properties file leaves that field without its translated text.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved in this package. NLS also looks for
	 * locale-specific variants of it.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.service.reverse.messages"; //$NON-NLS-1$

	/**
	 * The fields must stay public, static and non-final, because NLS assigns them by reflection
	 * when the class is initialized.
	 */
	public static String 키_제약조건_분석중_오류가_발생하였습니다;
	public static String 인덱스_분석중___;
	public static String 테이블스페이스_정보_분석중;
	public static String 로그파일_그룹을_분석합니다;
	public static String 관계_분석중_schemaname_tableName;
	public static String 테이블_분석중_schemaName;
	public static String 파티션_정보_분석중_schemaName_tableName;
	public static String 전체_뷰_개수_분석중_오류가_발생하였습니다;
	public static String 인덱스_컬럼_분석중_오류가_발생하였습니다;
	public static String tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다;
	public static String 파티션_정보_분석중___;
	public static String 알수없는_타입의_컬럼그룹입니다;
	public static String 부모_컬럼의_이름은_null일_수_없습니다;
	public static String 로그파일_그룹_정보_분석중_오류가_발생하였습니다;
	public static String 테이블_분석중___;
	public static String indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;
	public static String 데이터베이스_분석중;
	public static String 테이블정보_분석중_오류가_발생하였습니다;
	public static String 외래_키_제약사항_분석중_오류가_발생하였습니다;
	/**
	 * The numbered fields are ordinary keys like the others. Any placeholders are filled in by the
	 * callers, not here.
	 */
	public static String TriggerReverseEngineer_1;
	public static String TriggerReverseEngineer_2;
	public static String TriggerReverseEngineer_3;
	public static String TriggerReverseEngineer_4;
	public static String FK_컬럼의_이름은_null일_수_없습니다;
	public static String FK_컬럼_분석중_오류가_발생하였습니다;
	public static String foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintNake_Key를_찾을_수_없습니다;
	public static String RoutineReverseEngineer_프로시저;
	public static String RoutineReverseEngineer_펑션;
	public static String 테이블스페이스_그룹을_분석합니다;
	public static String RoutineReverseEngineer_1;
	public static String RoutineReverseEngineer_2;
	public static String RoutineReverseEngineer_3;
	public static String foreignKeyName_에_실제_관계가_존재하지_않습니다;
	public static String RoutineReverseEngineer_4;
	public static String 전체_테이블_개수_분석중_오류가_발생하였습니다;
	public static String 뷰_정보_분석중_오류가_발생하였습니다;
	public static String 인덱스_분석중_오류가_발생하였습니다;
	public static String 현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다;
	public static String 테이블_정보를_분석합니다;
	public static String RoutineReverseEngineer_7;
	public static String RoutineReverseEngineer_6;
	public static String 컬럼_정보_분석중___;
	public static String 로그파일_그룹_정보_분석중;
	public static String 관계_분석중;
	public static String 인덱스_분석중_schemaName_tableName;
	public static String 컬럼_정보_분석중_schemaName_tableName;
	public static String 제약사항_분석중_schemaName_tableName;
	public static String 스키마_분석중_오류가_발생하였습니다;
	public static String 데이터베이스_정보_분석중_오류가_발생하였습니다;
	public static String TriggerReverseEngineer_0;
	public static String RoutineReverseEngineer_0;
	public static String 스키마_분석중;
	public static String 데이터베이스를_분석하는_중;
	public static String 뷰_정보를_분석합니다;
	public static String 테이블스페이스_그룹_정보_분석중;
	public static String 테이블스페이스_그룹_정보_분석중_오류가_발생하였습니다;
	public static String 제약사항_분석중___;
	public static String 뷰_분석중___;
	public static String RoutineReverseEngineer_5;
	public static String 데이터베이스_기본_정보를_분석합니다;
	public static String 뷰_분석중;
	public static String 파티션_정보_분석중_오류가_발생하였습니다;
	public static String 컬럼정보_분석중_오류가_발생하였습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so the constructor is private and the class cannot be
	 * instantiated.
	 */
	private Messages() {
	}
}
