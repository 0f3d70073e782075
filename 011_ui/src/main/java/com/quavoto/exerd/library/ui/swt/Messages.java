/*
 * Fills the public static string fields from the named resource bundle through NLS when the class
 * is initialized.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.swt.messages"; //$NON-NLS-1$
	public static String OldSWTExtension_SWT_Extensions_스케쥴;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
