/*
 * Holds the localized texts of this wizard package as static String fields.
 * NLS.initializeMessages, called in the static initializer, loads the properties bundle named by
 * BUNDLE_NAME and assigns each value to the public static field whose name equals its key. Every
 * field name, including the Korean ones, must therefore match a key exactly. A field with no key
 * gets a placeholder message instead of null, and renaming a field means renaming its key in every
 * language file of the bundle.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import org.eclipse.osgi.util.NLS;

/**
 * forward.wizard - Messages
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS chooses the locale-specific file when it loads.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.forward.wizard.messages"; //$NON-NLS-1$
	/**
	 * Fields must stay public, static and non-final so NLS can assign them by reflection.
	 */
	public static String ConfigurationControl_0;
	public static String ConfigurationControl_1;
	public static String ConfigurationControl_10;
	public static String ConfigurationControl_2;
	public static String ConfigurationControl_3;
	public static String ConfigurationControl_5;
	public static String ConfigurationControl_6;
	public static String ConfigurationControl_7;
	public static String ConfigurationControl_8;
	public static String ConfigurationControl_9;
	public static String ConfigurationControl_TRIGGER;
	public static String DDL;
	public static String DDL_결과;
	public static String DDL_구문이_클립보드로_복사되었습니다;
	public static String DDL_불러오기;
	public static String DDL_생성;
	public static String DDL_생성_옵션;
	public static String DDL_저장;
	public static String DDL_저장해_두기;
	public static String DDL문을_저장하였습니다;
	public static String Data_Definition_Language의_내용을_filename_파일로_저장_하였습니다;
	public static String XML_스키마_콜렉션_삭제;
	public static String XML_스키마_콜렉션_생성;
	public static String filename_파일을_읽어_왔습니다;
	public static String 공통;
	public static String 구분_기호;
	public static String 기본_키_인덱스_삭제;
	public static String 기본_키_인덱스_생성;
	public static String 기본_키_제약사항_생성;
	public static String 기타;
	public static String 논리_이름을_코맨트로_생성;
	public static String 논리명;
	public static String 다이어그램으로_선택;
	public static String 데이터베이스;
	public static String 데이터베이스_삭제;
	public static String 데이터베이스_생성;
	/**
	 * This value is the reserved configuration name in ConfigurationSelector, and stored
	 * configurations are matched by name. Changing the text means an entry saved under the old
	 * text is no longer treated as reserved.
	 */
	public static String 마지막으로_설정한_환경;
	public static String 모델_선택;
	public static String 모델로_선택;
	public static String 모두_선택;
	public static String 모두_해제;
	public static String 물리명;
	public static String 미리_보기;
	public static String 사용자_정의_데이터_형식_사용;
	public static String 사용자_정의_데이터_형식_삭제;
	public static String 사용자_정의_데이터_형식_생성;
	public static String 새_설정;
	public static String 새_설정_만들기;
	public static String 설정;
	public static String 설정이_최소한_1개_이상_존재해야_합니다;
	public static String 연결_선택;
	public static String 연결_설정;
	public static String 연결_테스트를_진행하여_연결이_올바른지_확인해야합니다;
	public static String 연결을_테스트_중입니다_잠시만_기다려주세요___;
	public static String 완료_버튼을_누르면_DDL_생성을_시작합니다;
	public static String 외래_키_인덱스_삭제;
	public static String 외래_키_인덱스_생성;
	public static String 외래_키_제약사항_생성;
	public static String 유니크_인덱스_삭제;
	public static String 유니크_인덱스_생성;
	public static String 유니크_제약사항_생성;
	public static String 이_설정은_삭제_할_수_없습니다;
	public static String 이_이름으로는_새_설정을_만들_수_없습니다;
	public static String 이름_앞에_스키마_표시;
	public static String 이름이_지정되지_않아_새_설정을_만들_수_없습니다;
	public static String 이미_사용_되고_있는_설정_이름입니다;
	public static String 인덱스;
	public static String 인덱스_옵션_파일_그룹;
	public static String 일반_인덱스_삭제;
	public static String 일반_인덱스_생성;
	public static String 저장한_DDL_파일_열기_명령을_수행하지_못하였습니다;
	public static String 저장한_DDL_파일을_시스템_편집기로_열기;
	public static String 제약_사항;
	public static String 주석;
	public static String 주석_보기;
	public static String 채크_제약사항_생성;
	public static String 코맨트_생성;
	public static String 코맨트_생성_코맨트가_없을_경우_논리_이름_사용;
	public static String 코맨트_생성하지_않음;
	public static String 클립보드로_복사;
	public static String 클립보드로_전체_내용_복사;
	public static String 테이블;
	public static String 테이블_삭제;
	public static String 테이블_생성;
	public static String 테이블_옵션_파일_그룹;
	public static String 파일_쓰기_오류;
	public static String 파티션_스키마_삭제;
	public static String 파티션_스키마_생성;
	public static String 파티션_펑션_삭제;
	public static String 파티션_펑션_생성;
	public static String 포워드_엔지니어링;
	public static String 포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다;
	public static String 포워드_엔지니어링_설정_변경;
	public static String 현재_설정_되어_있는_내용을_새로운_설정으로_등록합니다;
	public static String 확인;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class is never instantiated; it only carries its static fields.
	 */
	private Messages() {
	}
}
