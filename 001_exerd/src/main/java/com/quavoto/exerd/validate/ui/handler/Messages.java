/*
 * Holds the localized strings of these handlers and the dialog; the NLS static block fills each
 * public static field from the bundle key of the same name when the class loads.
 */
package com.quavoto.exerd.validate.ui.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validate.ui.handler.messages"; //$NON-NLS-1$
	public static String FixDialog_0;
	public static String FixDialog_3;
	public static String FixDialog_4;
	public static String FixDialog_5;
	public static String FixHandler_0;
	public static String FixHandler_1;
	public static String RefreshHandler_0;
	public static String RefreshHandler_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, because only the static fields are used.
	 */
	private Messages() {
	}
}
