/*
 * An NLS message holder: the static block fills each public static String field from the messages
 * bundle, matching each field to a key with the same name.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.editor.messages"; //$NON-NLS-1$
	public static String XScriptCodeFormatter_2차_포멧;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
