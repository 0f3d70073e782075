/*
 * Holds localized messages for the DB2 reverse engineers. The static initializer fills each public
 * static String field from the key with the same name in the "messages" bundle of this package.
 * The fields are then read like constants anywhere in the package. Renaming a field without
 * renaming its bundle key leaves that field without its text.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * NLS assigns these fields by name through reflection, so each field name must match a bundle
	 * key exactly, including the Korean-named keys further down.
	 */
	public static String RoutineReverseEngineer_0;
	public static String RoutineReverseEngineer_1;
	public static String RoutineReverseEngineer_2;
	public static String RoutineReverseEngineer_3;
	public static String RoutineReverseEngineer_4;
	public static String RoutineReverseEngineer_5;
	public static String RoutineReverseEngineer_6;
	public static String RoutineReverseEngineer_7;
	public static String RoutineReverseEngineer_FUNCTION;
	public static String RoutineReverseEngineer_PROCEDURE;
	public static String TriggerReverseEngineer_1;
	public static String TriggerReverseEngineer_2;
	public static String TriggerReverseEngineer_3;
	public static String TriggerReverseEngineer_4;
	public static String TriggerReverseEngineer_5;
	public static String TriggerReverseEngineer_6;
	public static String ViewReverseEngineer_0;
	public static String ViewReverseEngineer_1;
	public static String ViewReverseEngineer_2;
	public static String ViewReverseEngineer_5;
	public static String ViewReverseEngineer_6;
	/**
	 * Keys written in Korean are legal because Java identifiers may contain Unicode letters; the
	 * bundle file must use the same characters.
	 */
	public static String foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintName_Key를_찾을_수_없습니다;
	public static String foreignKeyName에_실제_관계가_존재하지_않습니다;
	public static String indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다;
	public static String tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다;
	public static String 관계_분석중___;
	public static String 관계_분석중_schemaName_tableName;
	public static String 데이터베이스_기본_정보를_분석합니다;
	public static String 데이터베이스_정보_분석중_오류가_발생하였습니다;
	public static String 데이터베이스를_분석하는_중;
	public static String 부모_컬럼의_이름은_null일_수_없습니다;
	public static String 스키마_분석중___;
	public static String 스키마_분석중_오류가_발생하였습니다;
	public static String 실패;
	public static String 알수없는_타입의_컬럼그룹입니다;
	public static String 외래_키_제약사항_분석중_오류가_발생하였습니다;
	public static String 외래_키_컬럼_분석중_오류가_발생하였습니다;
	public static String 외래_키_컬럼의_이름은_null일_수_없습니다;
	public static String 인덱스_분석중___;
	public static String 인덱스_분석중_schemaName_tableName;
	public static String 인덱스_분석중_오류가_발생하였습니다;
	public static String 인덱스_컬럼_분석중_오류가_발생하였습니다;
	public static String 전체_테이블_개수_분석중_오류가_발생하였습니다;
	public static String 제약사항_분석중___;
	public static String 제약사항_분석중_schemaName_tableName;
	public static String 체크_제약조건_분석중_오류가_발생하였습니다;
	public static String 컬럼_정보_분석중___;
	public static String 컬럼_정보_분석중_schemaName_tableName;
	public static String 컬럼정보_분석중_오류가_발생하였습니다;
	public static String 키_제약조건_분석중_오류가_발생하였습니다;
	public static String 테이블_분석중___;
	public static String 테이블_분석중_schemaName;
	public static String 테이블스페이스_정보_분석중;
	public static String 테이블스페이스_정보_분석중_오류가_발생하였습니다;
	public static String 테이블스페이스를_분석합니다;
	public static String 테이블정보_분석중_오류가_발생하였습니다;
	public static String 현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다;
	/**
	 * Base name that NLS resolves to messages.properties in this package, plus locale variants
	 * such as messages_ko.properties.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.core.service.reverse.messages"; //$NON-NLS-1$

	static {
		// Runs once when the class loads, before any field is read. NLS gives a field with no
		// matching key a placeholder text instead of leaving it null.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor: the class is used only through its static fields.
	 */
	private Messages() {
	}
}
