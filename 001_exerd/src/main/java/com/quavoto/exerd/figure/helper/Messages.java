/*
 * NLS message holder: at class load, each public static field is filled from the messages bundle
 * entry with the same name.
 */
package com.quavoto.exerd.figure.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME =
		"com.quavoto.exerd.figure.helper.messages"; //$NON-NLS-1$

	public static String AnimatableDecorationManager_0;

	public static String AnimatableDecorationManager_1;

	public static String Colors_0;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
