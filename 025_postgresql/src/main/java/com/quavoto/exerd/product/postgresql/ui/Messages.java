/*
 * Holds this plugin UI's localized strings; when the class loads, NLS fills each public static
 * field from the messages bundle, matching by field name.
 */
package com.quavoto.exerd.product.postgresql.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.ui.messages"; //$NON-NLS-1$

	public static String PostgreSQLFeatureLabelProvider_0;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
