/*
 * Localized strings for the validation view and its pages; loading the class makes the static
 * block fill each public field from the bundle at BUNDLE_NAME, matched by field name.
 */
package com.quavoto.exerd.validate.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validate.ui.messages"; //$NON-NLS-1$
	public static String ValidateView_2;
	public static String ValidateView_3;
	public static String ValidateViewPage_1;
	public static String ValidateViewPage_2;
	public static String ValidateViewPage_4;
	public static String ValidateViewPage_5;
	public static String ValidateViewPage_6;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
