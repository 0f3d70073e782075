/*
 * Eclipse NLS message class: its static block fills each public static String field from the
 * bundle key with the same name.
 */
package com.quavoto.exerd.command.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.command.helper.messages"; //$NON-NLS-1$
	public static String DAddIndentifiableKeyMembership_SET_AS_PRIMARY_KEY;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
