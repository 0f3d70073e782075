/*
 * Holds localized strings used by ScriptAddHandler. When the class loads, NLS fills each public
 * static field from the bundle named below, matching keys to field names.
 */
package com.quavoto.exerd.xscript.dialogs.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.dialogs.handlers.messages"; //$NON-NLS-1$
	public static String ScriptAddHandler_스크립트를_등록하시겠습니까;
	public static String ScriptAddHandler_알림;
	public static String ScriptAddHandler_파라메타_값이_없습니다;
	public static String ScriptAddHandler_내용이_없습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
