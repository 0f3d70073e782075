/*
 * NLS fills each public static String field from the matching key in the messages bundle when the
 * class loads.
 */
package com.quavoto.exerd.keyhandler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.keyhandler.messages";

	public static String ShiftNavigationKeyHandler_0;

	private Messages() {
	}

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
