/*
 * Holds localized strings through Eclipse NLS. The static block fills each public static String
 * field from the bundle key with the same name.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.gefviewers.listviewer.messages";//$NON-NLS-1$
	public static String GEFListViewer__0_만_사용할_수_있습니다;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
