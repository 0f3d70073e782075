/*
 * Holds the localized strings for the model view handlers as static fields that NLS fills from the
 * messages bundle when the class loads; each public field gets the bundle value whose key equals
 * the field name.
 */
package com.quavoto.exerd.modelview.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.modelview.handler.messages"; //$NON-NLS-1$
	public static String AddSchemaHandler_새_스키마_추가;
	public static String AddSchemaHandler_새_스키마의_이름을_입력하세요;
	public static String DELETE_MODEL;
	public static String RemoveModelHandler_스키마_삭제;
	public static String RemoveModelHandler_테이블_삭제;
	public static String RemoveModelHandler_활성_스키마는_삭제할_수_없습니다;
	public static String SendToSchemaContribution__0_으로_보내기;
	public static String SendToSchemaHandler_테이블_스키마_이동;
	public static String SendToBusinessAreaContribution__0_으로_보내기;
	public static String SendToBusinessAreaHandler_테이블_업무영역_이동;
	public static String VIEW;
	public static String 새_뷰_추가;
	public static String 새_뷰의_이름을_입력하세요;
	public static String 새_업무영역_추가;
	public static String 새_업무영역의_이름을_입력하세요;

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
