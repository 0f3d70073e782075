/*
 * Localized strings for this package. The NLS static block fills each public static field from the
 * bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.validate;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validate.messages"; //$NON-NLS-1$
	public static String AbstractValidationResultAssist_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
