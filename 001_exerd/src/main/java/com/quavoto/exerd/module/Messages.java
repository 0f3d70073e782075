/*
 * Loads the module package's messages bundle into ExerdModule_1, the warning for extension entries
 * without exactly one child.
 */
package com.quavoto.exerd.module;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.module.messages"; //$NON-NLS-1$
	public static String ExerdModule_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
