/*
 * Holds localized strings for this package. The static block has NLS fill each public static
 * String field from the messages properties bundle, matching keys to field names.
 */
package com.quavoto.exerd.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.core.messages"; //$NON-NLS-1$
	public static String DangledModelChecker_0;
	public static String DangledModelChecker_1;
	public static String DangledModelChecker_2;
	public static String ExerdCore_3;
	public static String ExerdCore_4;
	public static String CheckAfterUpdateJob_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
