/*
 * Holds the translated texts of the report action. At class load, NLS.initializeMessages fills
 * each public static String field from the messages bundle entry whose key equals the field name,
 * so renaming a field needs the same key renamed in the properties files.
 */
package com.quavoto.exerd.diff.report;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.report.messages"; //$NON-NLS-1$

	public static String GenerateTextReportAction__0__관계에_인덱싱이_제거되었습니다;
	public static String GenerateTextReportAction__0__관계에_인덱싱이_추가되었습니다;
	public static String GenerateTextReportAction__0_의_논리명이_변경되었습니다___1___2_;
	public static String GenerateTextReportAction__0_이__1_됨;
	public static String GenerateTextReportAction_HTML5_변경_검토_어플리케이션으로_내보내기;
	public static String GenerateTextReportAction_HTML5로_내보내기;
	public static String GenerateTextReportAction_관계;
	public static String GenerateTextReportAction_기타_요소;
	public static String GenerateTextReportAction_물리_속성;
	public static String GenerateTextReportAction_제거;
	public static String GenerateTextReportAction_추가;
	public static String GenerateTextReportAction_컬럼;
	public static String GenerateTextReportAction_파일의_내용이_서로_달라_실행할_수_없습니다;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances: the texts are read through the static fields.
	 */
	private Messages() {
	}
}
