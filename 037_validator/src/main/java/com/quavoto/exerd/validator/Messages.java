/*
 * Holds the localized texts used by the validators in this package as public static String fields,
 * which Eclipse's NLS class fills from the bundle named by BUNDLE_NAME. The static initializer
 * calls initializeMessages once, when the class is first used. That call matches each field name
 * to the key of the same name in the properties file for the current locale, falling back to the
 * base file. Callers read the fields directly and pass them to a formatter together with their
 * arguments.
 */
package com.quavoto.exerd.validator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The base name resolves to com/quavoto/exerd/validator/messages.properties and its locale
	 * variants.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validator.messages"; //$NON-NLS-1$
	/**
	 * Each field name is also its bundle key. Renaming a field without renaming its key leaves the
	 * field without its text, and NLS fills it with a missing-message notice instead.
	 */
	public static String ColumnDomainOverridedValidator_0;
	public static String ColumnDomainOverridedValidator_1;
	public static String CORRECT_FORMAT;
	public static String WRONG_FORMAT;
	public static String UNIQUE_제약사항;
	public static String 테이블_제거;
	public static String UNIQUE_인덱스;
	public static String NON_UNIQUE_인덱스;
	public static String 기본_키_제약사항;
	public static String 외래_키_제약사항;
	public static String 기본_키_인덱스;
	public static String 외래_키_인덱스;
	public static String CLASS_LOAD_FAIL;
	public static String TABLE_BATCH_REMOVE;
	public static String CHECK_제약사항;
	public static String UnspecifiedColumnDomainValidator_0;
	public static String UnspecifiedColumnDomainValidator_1;
	public static String UnspecifiedColumnDomainValidator_2;
	public static String _0___1___컬럼의_데이터_타입이_지정되지_않았습니다;
	public static String _0_개의_컬럼에_데이터_타입이_지정되지_않았습니다;
	public static String _0__도메인의_데이터_타입이_올바르지_않습니다;
	public static String _0_개의_도메인이_올바르지_않은_데이터_타입을_사용하고_있습니다;
	public static String RestoreDataType_0;
	public static String CORRECT_FORMAT_2;
	public static String RestoreDataType_1;
	public static String WRONG_FORMAT_2;
	public static String RestoreDataType_2;
	public static String _0___1___컬럼의_데이터_타입이_올바르지_않습니다;
	public static String _0_개의_컬럼이_올바르지_않은_데이터_타입을_사용하고_있습니다;
	public static String RestoreDataType_3;
	public static String 명명_규칙_및_스크립트_기능을_이용하여_직접_수정하기;
	public static String 이러한_기능의_사용방법을_안내받으시려면__왼쪽_아래의_관련도움말_읽어보기_링크를_클릭하십시오;
	public static String eXERD의_명명_규칙_기능_및__스크립트를_이용한_일괄작업을_이용하여__긴_이름_문제를_직접_해결합니다;
	public static String 읽어보기;
	public static String NaminPolicyGuide_2;
	public static String 관련_도움말;
	public static String _0_환경_설정___명명_규칙__1_에서_설정하기;
	public static String _0__객체에_대하여__1_개의_물리_벨리데이터_발견;
	public static String _0___1_의_물리_이름에_예약어__2_가_사용되었습니다;
	public static String _0___1____2_의_물리_이름에_예약어__3_가_사용되었습니다;
	public static String _0_개의_개체가_물리_이름에_예약어를_사용하고_있습니다;
	public static String _0__1_의_이름에_예약어__2_가_사용되었습니다;
	public static String _0_개의_객체_이름에_예약어가_사용되었습니다;
	public static String 예약어;
	public static String 예약어_검사중;
	public static String 다이어그램에_나타나지_않은_테이블_찾는_중;
	public static String _0__테이블은_어느_다이어그램에도_나타나_있지_않습니다;
	public static String _0_개의_테이블들이_어느_다이어그램에도_표시되지_않고_있습니다;
	public static String _0__테이블을_제거하였습니다;
	public static String 어느_다이어그램에도_표시되지_않는_테이블을_제거합니다__이_테이블이_불필요한_경우에만_선택하십시오;
	public static String 물리명;
	public static String 논리명;
	public static String 물리_이름;
	/**
	 * A pattern with two placeholders. Both empty-name validators pass the label from
	 * NameOwnerUtil as {0} and the type label as {1}.
	 */
	public static String _0___1_의_물리_이름이_지정되지_않았습니다;
	/**
	 * Both empty-name validators fill this with the number of results they group.
	 */
	public static String _0_개의_개체_이름이_지정되지_않았습니다;
	public static String _0_은_너무_긴_이름입니다;
	public static String 자동_이름_줄이기;
	public static String 현재_이름을_이름_충돌을_피하면서_적절히_자동으로_줄입니다;
	public static String 알아서_이름_줄이기;
	public static String 같은__0__안에서__1_은_같은_이름을_사용할_수_없습니다;
	public static String 명명_규칙에_따라_자동_이름_줄이기;
	public static String 명명_규칙에_따라__새로운_이름을_지정하고_적절히_줄입니다;
	public static String 명명_규칙에_따라_새_이름을_지정했습니다;
	public static String 자동으로_짧은_이름으로_수정하였습니다;
	public static String 이름_충돌_검사;
	public static String 너무_긴_이름_검사중;
	public static String 스키마;
	public static String 테이블;
	public static String 컬럼;
	public static String 데이터_타입;
	public static String 들;
	public static String _0___1_이__2_번_사용되었습니다;
	public static String 데이터베이스;
	static {
		// Runs once during class initialization, so the fields are bound before any caller can
		// read them.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
