/*
 * Holds the dialog's localized strings as static fields. NLS.initializeMessages fills them at
 * class load from the messages bundle, matching each field name to a bundle key, so field names
 * and keys must stay in sync. The private constructor prevents instances.
 */
package com.quavoto.exerd.reverse2.handler.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.reverse2.handler.internal.messages"; //$NON-NLS-1$
	
	public static String containerName에_fileName_파일이_이미_존재합니다;
	public static String 기존_프로젝트;
	public static String 새_eXERD_파일_생성;
	public static String 새_eXERD_파일을_생성합니다;
	public static String 새로운_프로젝트;
	public static String 이름;
	public static String 이미_존재하는_프로젝트_입니다;
	public static String 제품;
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
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {}
}
