/*
 * Exposes localized UI strings as public static fields; the static block asks NLS to load the
 * messages bundle and assign each field the text whose key matches the field name.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.editor2.internal.messages"; 
	public static String SetTermNameAndSynonymCommand_NonRiMyoungByounGyoung;
	public static String SetTermPhysicalNameAndSynonymCommand_NonRiMyoungByounGyoung;
	public static String TermDic2PrefPage_맥_또는_일부_환경에서_성능이나_표시_문제가_발생_하는_경우_이_옵션을_끄십시오;
	public static String TermDic2PrefPage_물리명_대문자_자동_변환;
	public static String TermDic2PrefPage_용어사전_편집기_작성_또는_수정에서_대문자로_변환을_원하지_않는_경우_이_옵션을_끄십시오;
	public static String TermDic2PrefPage_이_설정은_에디터를_다시_열어야_적용_됩니다;
	public static String TermDic2PrefPage_테이블_편집기_테마_적용;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
