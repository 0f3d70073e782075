/*
 * Holds the localized text used by the Oracle reverse-engineering classes of this package, as
 * public static String fields that Eclipse NLS fills when the class is first loaded. The static
 * initializer passes BUNDLE_NAME and this class to NLS.initializeMessages, which reads the
 * matching properties bundle and assigns each key's text to the field of the same name. Callers
 * such as ReverseEngineeringProcessor read the fields directly, printing them as they are or
 * passing them to MessageFormat with arguments, so no instance is ever needed.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS gives access to its static initializeMessages; the fields below must stay public,
 * static and non-final, because NLS assigns them by reflection at class load.
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved like a class name, so it points at
	 * messages.properties and its locale variants such as messages_ko.properties in this package;
	 * moving or renaming those files leaves every field holding NLS's missing-message text instead
	 * of real text.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.service.reverse2.internal.messages"; //$NON-NLS-1$
	/**
	 * Each field name must match its bundle key exactly, Korean characters included; renaming a
	 * field without renaming its key gives it the missing-message text.
	 */
	public static String ResultSetToModelConverter_인덱스_타입을_재조정_합니다;
	/**
	 * Numbered keys like these say nothing about their text, so the properties bundle is the only
	 * place to see what each one shows.
	 */
	public static String ReverseEngineeringProcessor_0;
	public static String ReverseEngineeringProcessor_1;
	public static String ReverseEngineeringProcessor_2;
	public static String ReverseEngineeringProcessor_3;
	public static String ReverseEngineeringProcessor_4;
	public static String ReverseEngineeringProcessor_5;
	/**
	 * This key and the next differ only in case and suffix, yet they are separate entries with
	 * separate texts, so editing one text leaves the other unchanged.
	 */
	public static String ReverseEngineeringProcessor_CHECK_제약사항_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Check_제약사항_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_DBA_사용자가_접속함;
	public static String ReverseEngineeringProcessor_DataFile_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_DataFile_분석중에_오류가_발생하였습니다__0___1_;
	public static String ReverseEngineeringProcessor_FK_제약사항_분석_중_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Foreign_Key_컬럼_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_Foreign_Key_컬럼을_분석중에_예외상황이_발생하였습니다__0_;
	public static String ReverseEngineeringProcessor_PK_또는_Unique_제약사항이_Function_Based_Index와_결합하였습니다;
	public static String ReverseEngineeringProcessor_PK_제약사항_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_PK_컬럼_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_Primary_Key_제약사항_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Primary_Key_컬럼_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Unique_Constraint_컬럼_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Unique_제약사항_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_Unique_제약사항_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_Unique_컬럼_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor__0__1__Index에_대한_속성정보가_존재하지_않습니다;
	public static String ReverseEngineeringProcessor__0___1__Index에_대한_속성정보가_존재하지_않습니다;
	public static String ReverseEngineeringProcessor__0___1__인덱스의_멤버인__2__컬럼을_찾을_수_없습니다;
	public static String ReverseEngineeringProcessor__0__스키마에서__1__제약을_찾을_수_없습니다;
	public static String ReverseEngineeringProcessor__0_의_멤버인__1___2__컬럼이_존재하지_않습니다;
	public static String ReverseEngineeringProcessor__FK_제약사항의_컬럼_구성이_올바르지_않습니다;
	public static String ReverseEngineeringProcessor__FK_제약사항이_타입을_알수없는_제약사항_참조하고_있습니다;
	public static String ReverseEngineeringProcessor_관계_분석중;
	public static String ReverseEngineeringProcessor_관계_분석중___;
	public static String ReverseEngineeringProcessor_기본_정보를_분석중;
	public static String ReverseEngineeringProcessor_데이터베이스를_분석하는_중;
	public static String ReverseEngineeringProcessor_리버스_엔지니어링_엔진_초기화_중에_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_리버스_엔지니어링_엔진_초기화_중에_오류가_발생하였습니다__exerd_tomatosystem_co_kr로_문의하시기_바랍니다;
	public static String ReverseEngineeringProcessor_리버스_엔지니어링_엔진을_종료_중에_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_부모컬럼이_IdentifiableKeyColumnGroup_멤버가_아님_;
	public static String ReverseEngineeringProcessor_상태;
	public static String ReverseEngineeringProcessor_스키마;
	public static String ReverseEngineeringProcessor_스키마_분석중___;
	public static String ReverseEngineeringProcessor_스키마_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_스키마_분석중에_오류가_발생하였습니다__0___1_;
	/**
	 * Unlike its neighbours this key has no class prefix, and a near-identical prefixed key
	 * appears further down; NLS treats the two as unrelated entries.
	 */
	public static String 현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다;
	public static String ReverseEngineeringProcessor_유효하지_않은_Foreign_Key_컬럼그룹;
	public static String ReverseEngineeringProcessor_인덱스;
	public static String ReverseEngineeringProcessor_인덱스_정보_분석중;
	public static String ReverseEngineeringProcessor_인덱스_정보_분석중___;
	public static String ReverseEngineeringProcessor_인덱스_정보를_분석중에_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_인덱스_정보를_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_인덱스_컬럼을_분석_중에_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_인덱스_컬럼을_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_전체_테이블_개수_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_전체_테이블_개수_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_접속자가_Tablespace의_DataFile_정보에_대한_엑세스_권한이_없습니다__리버스_엔지니어링은_계속_진행됩니다;
	public static String ReverseEngineeringProcessor_제약사항;
	public static String ReverseEngineeringProcessor_제약사항__0__에_지정된_컬럼이_존재하지_않음;
	public static String ReverseEngineeringProcessor_제약사항_분석중;
	public static String ReverseEngineeringProcessor_제약사항_분석중___;
	public static String ReverseEngineeringProcessor_제약사항_컬럼과_인덱스_컬럼의_구성이_다릅니다;
	public static String ReverseEngineeringProcessor_제약사항_컬럼을_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_컬럼_정보_분석중;
	public static String ReverseEngineeringProcessor_컬럼_정보_분석중___;
	public static String ReverseEngineeringProcessor_컬럼정보_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_컬럼정보_분석중에_오류가_발생하였습니다__0___1_;
	public static String ReverseEngineeringProcessor_테이블_분석중;
	public static String ReverseEngineeringProcessor_테이블_분석중___;
	public static String ReverseEngineeringProcessor_테이블_정보_분석중에_오류가_발생하였습니다__0__1_;
	public static String ReverseEngineeringProcessor_테이블스페이스_분석중___;
	public static String ReverseEngineeringProcessor_테이블스페이스_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_테이블스페이스_분석중에_오류가_발생하였습니다__0___1_;
	public static String ReverseEngineeringProcessor_테이블정보_분석중_오류가_발생하였습니다;
	public static String ReverseEngineeringProcessor_현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다;
	/**
	 * ReverseEngineeringProcessor formats this text with MessageFormat, passing the current user
	 * name as argument 0, so {0} in the text marks where the name goes and a single quote acts as
	 * a quoting character rather than a literal apostrophe.
	 */
	public static String ReverseEngineeringProcessor_현재_접속자____0__의_권한으로_진행됩니다;
	/**
	 * Keys here are sorted as text, so 10 and 11 sit before 2; declaration order has no effect on
	 * lookup.
	 */
	public static String RoutineReverseEngineering_0;
	public static String RoutineReverseEngineering_1;
	public static String RoutineReverseEngineering_10;
	public static String RoutineReverseEngineering_11;
	public static String RoutineReverseEngineering_2;
	public static String RoutineReverseEngineering_3;
	public static String RoutineReverseEngineering_4;
	public static String RoutineReverseEngineering_5;
	public static String RoutineReverseEngineering_6;
	public static String RoutineReverseEngineering_7;
	public static String RoutineReverseEngineering_8;
	public static String RoutineReverseEngineering_9;
	public static String SequenceReverseEngineering_0;
	public static String SequenceReverseEngineering_1;
	public static String SequenceReverseEngineering_2;
	public static String SequenceReverseEngineering_3;
	public static String TriggerReverseEngineering_0;
	public static String TriggerReverseEngineering_1;
	public static String TriggerReverseEngineering_2;
	public static String TriggerReverseEngineering_3;
	public static String TriggerReverseEngineering_4;
	public static String TriggerReverseEngineering_TRIGGER;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is used only through its static fields, which NLS fills without
	 * any instance.
	 */
	private Messages() {
	}
}
