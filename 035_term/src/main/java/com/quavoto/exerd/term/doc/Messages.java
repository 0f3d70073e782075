/*
 * Holds the localized strings for this package; NLS assigns each public static field from the
 * bundle entry with the same key when the class is loaded.
 */
package com.quavoto.exerd.term.doc;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle whose keys must match the field names below.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.doc.messages"; //$NON-NLS-1$
	public static String _0__파일_읽기에_실패_했습니다;
	public static String _0_은_지원하지_않는_타입입니다;
	public static String _0_의_싱크가_수정되었습니다;
	public static String 문서_파기됨;
	public static String 세이브_되지_않고_문서가_파기_되었음;
	public static String 스토리지_용어_사전_문서가_파기됨;
	public static String 용어사전_문서_변경_알림;
	public static String 용어사전_업그레이드;
	public static String 용어사전_파일_다시_읽기;
	public static String 용어사전_파일을_업그레이드_하는_중;
	public static String 용어사전_파일을_업그레이드_합니다;
	public static String 태그_분석;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
