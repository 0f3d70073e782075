/*
 * Binds the public static String fields to same-named keys in the messages bundle when the class
 * loads.
 */
package com.quavoto.exerd.reverse2.wizard.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.reverse2.wizard.internal.messages"; //$NON-NLS-1$

	public static String 사용자_목록;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
