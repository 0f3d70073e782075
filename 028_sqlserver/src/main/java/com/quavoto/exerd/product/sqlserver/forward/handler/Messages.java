/*
 * Localized message strings for the handlers. At class load, the static initializer fills each
 * public static field from the messages bundle by matching field names to keys.
 */
package com.quavoto.exerd.product.sqlserver.forward.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.forward.handler.messages";

	public static String eXERD;
	public static String 에디터로부터_문서_모델을_얻지_못하였습니다;
	public static String 에디터를_찾을_수_없습니다;
	public static String 에디터에서_eXERD_문서를_찾을_수_없습니다;
	public static String 활성화_된_에디터를_찾을_수_없습니다;
	public static String 활성화_된_이클리스_윈도우를_찾을_수_없습니다;
	public static String 활성화_된_페이지를_찾을_수_없습니다;
	

	static {
		// Runs once when the class is first used, before any field is read.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor keeps the holder from being instantiated.
	 */
	private Messages() {
	}
}
