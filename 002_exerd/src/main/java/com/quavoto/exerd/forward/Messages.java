/*
 * Holds the localized strings for this package: NLS fills each public static String field from the
 * named bundle when the class loads, matching fields to bundle keys by field name.
 */
package com.quavoto.exerd.forward;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.forward.messages"; //$NON-NLS-1$
	
	public static String DDL_구문이_수행되었습니다;
	public static String DDL문_수행;
	public static String DDL문_수행_중___;
	public static String 다음_SQL문을_반영하던_중_오류가_발생하였습니다;
	public static String descriptionName_커넥션을_연결_하는_중_오류가_발생하였습니다;
	public static String descriptionName_커넥션을_닫는_중_오류가_발생하였습니다;
	
	public static String DDL_파싱_중_오류_발생;

	public static String SQL_에디터;
	public static String SQL_스크립트;
	public static String SQL_스크립트를_내보냈습니다;
	public static String 파일로_저장;
	public static String 파일을_저장_할_수_없습니다;
	public static String 모든_파일;
	public static String 글꼴;
	public static String 확장형_글꼴;
	public static String 비확장형_글꼴;
	public static String 크기;
	public static String 갱신;
	public static String 중지;
	public static String 디버그;
	public static String 잘못된_입력_input은_반드시_SQLEditorInput이어야합니다;
	
	public static String DDL_수행_정보;
	public static String DDLMessageDialog_SKIP_ERROR;
	public static String 도메인;

	public static String OK;
	
	static {
		// Runs once at class initialization, so every field is set before another class can read
		// it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private Messages() {
	}
	

}
