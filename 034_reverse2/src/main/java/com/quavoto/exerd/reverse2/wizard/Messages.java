/*
 * Supplies the localized texts of the reverse-engineering wizard as public static String fields,
 * which NLS fills from a properties bundle when the class is first loaded. Each field name is the
 * key looked up in the bundle, so a field and its key must be renamed together. Callers read the
 * fields directly, as the wizard does for its window title.
 */
package com.quavoto.exerd.reverse2.wizard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the bundle; NLS resolves it to messages.properties and its locale variants in
	 * this package.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.reverse2.wizard.messages"; //$NON-NLS-1$
	/**
	 * These fields are assigned reflectively in the static block by matching field name to key, so
	 * they must stay public, static and non-final.
	 */
	public static String containerName에_fileName_파일이_이미_존재합니다;
	public static String eXERD_메타_데이터_사용;
	public static String eXERD_메타_데이터_사용하지_않음;
	public static String ownerType_목록에서_선택;
	public static String 기존_프로젝트;
	public static String 논리_설정;
	public static String 대상_DBMS;
	public static String 대상_항목이_지정되지_않았습니다;
	public static String 데이터베이스에서_사용자_정보를_가져오는_중입니다_잠시만_기다려주세요___;
	public static String 리버스_엔지니어링;
	public static String 물리_이름을_논리_이름으로_사용;
	public static String 사용자가_지정되지_않았습니다;
	public static String 새로운_프로젝트;
	public static String 선택;
	public static String 소유자_설정;
	public static String 스키마_목록에서_선택;
	public static String 역공학_옵션_설정;
	public static String 연결_정보로부터_역공학_옵션을_생성할_수_없습니다;
	public static String 연결_테스트를_진행하여_연결이_올바른지_확인해야합니다;
	public static String 연결을_테스트_중입니다_잠시만_기다려주세요___;
	public static String 완료_버튼을_누르면_리버스_엔지니어링을_시작합니다;
	public static String 이_항목은_현재_버전에서_지원하지_않습니다_추후_지원_예정;
	public static String 이름;
	public static String 이미_존재하는_프로젝트_입니다;
	public static String 접근_가능한_객체를_얻어오는데_실패하였습니다;
	public static String 접근_가능한_모든_객체;
	public static String 주석을_논리_이름으로_사용;
	public static String 타겟_DBMS에_대한_접속정보를_설정합니다;
	public static String 파일_생성;
	public static String 파일_이름;
	public static String 파일_이름에_character_문자를_사용할_수_없습니다;
	public static String 파일_이름은_공백으로_시작할_수_없습니다;
	public static String 파일_이름을_지정하십시요;
	public static String 파일_확장자는_exerd로_지정되어야_합니다_또는_이전버전의_erd_erdx;
	public static String 파일을_생성할_위치를_선택하십시요;
	public static String 프로젝트_선택;
	public static String 프로젝트_이름에_character_문자를_사용할_수_없습니다;
	public static String 프로젝트_이름은_공백으로_시작할_수_없습니다;
	public static String 프로젝트_이름을_지정하십시요;
	public static String 항목_설정;
	public static String 현재_접속자가_소유한_객체;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so instances are never needed.
	 */
	private Messages() {
	}
}
