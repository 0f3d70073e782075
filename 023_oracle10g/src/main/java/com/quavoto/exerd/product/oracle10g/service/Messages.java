/*
 * Holds the localized UI strings used by this package's connection form, configuration code and
 * feature labels. At class load, Eclipse's NLS loader fills each public static String field from
 * the bundle below by matching the field name to a property key. After the class is first touched,
 * the fields can be read directly as constants.
 */
package com.quavoto.exerd.product.oracle10g.service;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, which NLS resolves to messages.properties in this
	 * package plus any locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.service.messages"; //$NON-NLS-1$
	/**
	 * Each field name must stay identical to its key in the properties file. Renaming a field
	 * without renaming the key leaves that field without its intended text.
	 */
	public static String Oracle10gConnectionControl_연결_문자;
	public static String Oracle10gConnectionControl_직접_입력;
	public static String Oracle10gConnectionControl_포트_형식이_올바르지_않습니다;
	public static String Oracle10gConnectionControl_SID가_지정되지_않았습니다;
	public static String Oracle10gConnectionControl_포트가_지정되지_않았습니다;
	public static String Oracle10gConnectionControl_호스트가_지정되지_않았습니다;
	public static String Oracle10gConnectionControl_호스트;
	public static String Oracle10gConnectionControl_포트;
	public static String Oracle10gConnectionControl_사용자;
	public static String Oracle10gConnectionControl_비밀번호;
	public static String Oracle10gConnectionControl_사용자가_지정되지_않았습니다;
	public static String Oracle10gConnectionControl_비밀번호가_지정되지_않았습니다;
	public static String ConfigurationManager_생성__물리속성_포함_;
	public static String ConfigurationManager_생성__기본_설정_;
	public static String ConfigurationManager_삭제;
	public static String ConfigurationManager_삭제__기본_키___고유_키_제외_;
	public static String ConfigurationManager_컨피그_셋을_찾을_수_없습니다;
	public static String ConfigurationManager_Oracle10g_제품에서_사용_할_수_있는_설정_셋이_아닙니다;
	public static String ConfigurationManager_모두_선택;
	public static String ConfigurationManager_모두_해제;
	/**
	 * The keys prefixed with FeatureLabelProvider_ back the labels returned by
	 * FeatureLabelProvider.getText and the kind names printed by its main method.
	 */
	public static String FeatureLabelProvider_테이블스페이스;
	public static String FeatureLabelProvider_데이터_파일;
	public static String FeatureLabelProvider_저장공간;
	public static String FeatureLabelProvider_테이블스페이스_확장_속성;
	public static String FeatureLabelProvider_데이터_사전;
	public static String FeatureLabelProvider_테이블스페이스_목록;
	public static String FeatureLabelProvider_스키마_세부속성;
	public static String FeatureLabelProvider_테이블_세부속성;
	public static String FeatureLabelProvider_PARALLEL_속성;
	public static String FeatureLabelProvider_저장공간_속성;
	public static String FeatureLabelProvider_저장공간_세부속성;
	public static String FeatureLabelProvider_컬럼_세부속성;
	public static String FeatureLabelProvider_제약사항_세부속성;
	public static String FeatureLabelProvider_기본_키_제약사항_세부속성;
	public static String FeatureLabelProvider_유니크_제약사항_세부속성;
	public static String FeatureLabelProvider_체크_제약사항_세부속성;
	public static String FeatureLabelProvider_외래_키_제약사항_세부속성;
	public static String FeatureLabelProvider_인덱스_세부속성;
	public static String FeatureLabelProvider_도메인_인덱스_세부_속성;
	public static String FeatureLabelProvider_인덱스_컬럼_표현식;
	public static String FeatureLabelProvider_클래스;
	public static String FeatureLabelProvider_참조;
	public static String FeatureLabelProvider_속성;
	public static String FeatureLabelProvider_데이터_형식;
	public static String FeatureLabelProvider_기타;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; everything is reached through the static fields.
	 */
	private Messages() {
	}
}
