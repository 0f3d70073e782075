/*
 * Loads localized strings for the naming rule editor from the messages bundle into the static
 * fields whose names match its keys.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.namepolicy.internal.messages"; //$NON-NLS-1$
	public static String NamingRuleEditor_0;
	public static String NamingRuleEditor_3;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
