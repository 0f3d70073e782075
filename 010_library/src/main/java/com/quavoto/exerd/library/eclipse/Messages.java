/*
 * Holds this package's localized strings. NLS loads them from the messages bundle when the class
 * is first used, matching keys to field names.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.eclipse.messages"; //$NON-NLS-1$

	public static String _JAGEOPGONGGAN_;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
