/*
 * Localized strings for this package. NLS fills each public static field at class load from the
 * properties bundle, using the key with the same name.
 */
package com.quavoto.exerd.figure.relation;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle holding the notation display names.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.figure.relation.messages"; //$NON-NLS-1$
	public static String BarkerNotation_1;
	public static String IENotation_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
