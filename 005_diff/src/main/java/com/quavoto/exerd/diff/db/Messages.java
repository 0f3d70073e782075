/*
 * NLS holder whose public static String fields are filled from the
 * com.quavoto.exerd.diff.db.messages bundle when the class loads, with each field name used as its
 * key.
 */
package com.quavoto.exerd.diff.db;

import org.eclipse.osgi.util.NLS;

/**
 * 외부 스트링
 * 
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.db.messages"; //$NON-NLS-1$
	public static String CompareWithDBAction_DB와_비교;

	public static String CompareWithDBAction_데이터_베이스와_비교;

	public static String DatabaseCompareHandler_데이터_베이스와_파일_비교;

	public static String ReverseForCompareModelWizrd_데이터베이스와_파일_비교;

	public static String TargetFilePage_비교_대상_파일;

	public static String TargetFilePage_데이터_베이스와_비교할_파일을_선택하세요;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
