/*
 * Holds the console's translated strings; the static block loads the bundle named by BUNDLE_NAME
 * and gives each public static field the entry whose key equals the field name.
 */
package com.quavoto.exerd.console;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.console.messages"; //$NON-NLS-1$
	public static String ErdConsole_EXERD_CONSOLE;
	public static String ModelLink_COULD_NOT_FIND_MODEL;
	public static String ModelLink_LOGICAL;
	public static String ModelLink_PHYSICAL;
	public static String ShowErdConsoleOnOut_AUTO_SHOW_ACTIVATED;
	public static String ShowErdConsoleOnOut_AUTO_SHOW_DEACTIVATED;
	public static String ShowErdConsoleOnOut_SHOW_CONSOLE_WHEN_MESSAGE;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are made; only the static fields are used.
	 */
	private Messages() {
	}
}
