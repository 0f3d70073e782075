/*
 * Loads localized strings for this package from the messages bundle into the public static fields
 * when the class is initialized, using NLS.
 */
package com.quavoto.exerd.figure;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.figure.messages"; //$NON-NLS-1$
	public static String TablePartExpander_0;
	public static String TablePartExpander_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
