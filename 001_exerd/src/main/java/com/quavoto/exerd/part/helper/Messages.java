/*
 * Holds the localized strings for this package. When the class loads, NLS assigns each public
 * static field the entry of the same name from the messages bundle.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.part.helper.messages"; //$NON-NLS-1$

	public static String COMMENT;

	public static String DATA_TYPE;

	public static String DataTypeProposal_0;

	/**
	 * ExerdHookSystem formats this with MessageFormat using two arguments.
	 */
	public static String ExerdHookSystem_3;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
