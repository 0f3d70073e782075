/*
 * Holds localized strings that NLS fills from the messages bundle when the class loads, matching
 * each key to the name of a public static field.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.editor.contentassist.proposals.internal.messages"; //$NON-NLS-1$
	public static String AttrProposal_language;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
