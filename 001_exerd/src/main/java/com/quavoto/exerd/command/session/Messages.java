/*
 * Holds localized message strings for the session package, filled from its messages bundle by NLS
 * when the class loads.
 */
package com.quavoto.exerd.command.session;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.command.session.messages"; //$NON-NLS-1$
	public static String CommandSession_COULD_NOT_PROVIDE_RESOURCE;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	private Messages() {
	}
}
