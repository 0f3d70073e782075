/*
 * Holds the compare UI's localized strings. Eclipse NLS fills the public static fields from the
 * messages bundle when the class initializes. Each field's name is its bundle key, so renaming a
 * field without renaming its key leaves the field without a translated value.
 */
package com.quavoto.exerd.diff.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS picks locale-specific variants of it.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.ui.messages"; //$NON-NLS-1$

	/**
	 * Strings for the model loader: progress text and messages about which comparison strategy was
	 * applied or why none was obtained.
	 */
	public static String CompareModelLoader_모델_로드;
	public static String CompareModelLoader_모델_로드중;
	public static String CompareModelLoader_비교_모델_작성중;
	public static String CompareModelLoader_UUID_미지원_버전_문서로_인식되어__물리명_비교_전략이_적용됨;
	public static String CompareModelLoader_동일_정체성_문서로_자동_인식되어_UUID_비교_전략이_적용됨;
	public static String CompareModelLoader_비교_전략이_확보되지_않았습니다;
	public static String CompareModelLoader_사용자가_비교_전략_작성을_취소했습니다;

	/**
	 * Strings for the request editor: file choice labels, identification method options and file
	 * validation errors.
	 */
	public static String CompareRequestEditor_eXERD_파일;
	public static String CompareRequestEditor_기준_파일_왼쪽_;
	public static String CompareRequestEditor_대상_파일__오른쪽_;
	public static String CompareRequestEditor_사소한_시각적_변경을_무시합니다;
	public static String CompareRequestEditor_정체성_식별_방법;
	public static String CompareRequestEditor_UUID를_이용하여_정체성을_식별합니다;
	public static String CompareRequestEditor_이름을_이용하여_정체성을_식별합니다;
	public static String CompareRequestEditor_논리명으로_정체성을_식별합니다;
	public static String CompareRequestEditor_물리명으로_정체성을_식별합니다;
	public static String CompareRequestEditor_바꾸기;
	public static String CompareRequestEditor_기타;
	public static String CompareRequestEditor_자세히_알아보기;
	public static String CompareRequestEditor_파일이_존재하지_않습니다;
	public static String CompareRequestEditor_파일이_지정되지_않았습니다;
	public static String CompareRequestEditor_지정된_파일이_존재하지_않습니다;
	public static String CompareRequestEditor_지정된_경로가_파일이_아닙니다;
	public static String CompareRequestEditor_동일한_파일을_비교할_수_없습니다;
	public static String CompareRequestEditor_비교_파일;
	public static String CompareRequestEditor_eXERD_파일_비교;
	public static String CompareRequestEditor_모델_비교;
	public static String CompareRequestEditor_사용_이름;

	/**
	 * Column headings for the structure viewer.
	 */
	public static String CompareStructureViewer_위치;
	public static String CompareStructureViewer_상세_내용;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class only serves as a holder of static fields.
	 */
	private Messages() {
	}
}
