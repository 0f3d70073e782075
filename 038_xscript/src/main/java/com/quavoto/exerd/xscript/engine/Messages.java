/*
 * NLS fills each public static String field from the key of the same name in this package's
 * messages bundle when the class loads, so each field name must match its key exactly.
 */
package com.quavoto.exerd.xscript.engine;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.engine.messages"; //$NON-NLS-1$
	public static String XScriptEngine__0__실행_시작;
	public static String XScriptEngine_강제종료;
	public static String XScriptEngine_스크립트_종료___0__밀리초_경과;
	public static String XScriptEngine_플랫폼_스크립트;
	public static String XScriptJob__0__실행;
	public static String XScriptJob_사용자_스크립트;
	public static String XScriptJob_스크립트_실행;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is only a holder of static strings.
	 */
	private Messages() {
	}
}
