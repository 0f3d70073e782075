/*
 * Fills the public static strings from this package's messages bundle when the class loads,
 * matching keys to field names.
 */
package com.quavoto.exerd.style;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.style.messages"; //$NON-NLS-1$
	public static String EditStyleHandler_0;
	public static String EditStyleHandler_1;
	public static String StyleItem_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
		// do not instantiate
	}
}
