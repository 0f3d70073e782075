/*
 * Holds localized strings for the preference page and tree provider; loading the class fills each
 * public field from the bundle named by BUNDLE_NAME.
 */
package com.quavoto.exerd.validate.preference;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validate.preference.messages"; //$NON-NLS-1$
	public static String ValidationPreferencePage_2;
	public static String ValidationTreeContentProvider_0;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
