/*
 * Loads the bundle named by BUNDLE_NAME once, when the class initializes, and NLS fills each
 * public static String field from the bundle entry with the same name.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.jface.chainedjob.internal.messages"; //$NON-NLS-1$
	public static String CurrentJobView_취소;
	public static String WatingJobView_작업_취소;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
