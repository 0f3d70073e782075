/*
 * Loads localized strings from the messages bundle into the static fields through NLS, including
 * the paste columns job title.
 */
package com.quavoto.exerd.clipboard.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.clipboard.internal.messages"; //$NON-NLS-1$

	private Messages() {
	}

	public static String PasteColumnsIntoTableJob_PASTE_COLUMN;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
