/*
 * Holds localized strings: the static block fills each public static String field from the bundle
 * named by BUNDLE_NAME, matching fields to keys by field name.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.transform.x1_4_to_1_6.messages"; //$NON-NLS-1$

	public static String DatabaseModel_DATABASE;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
