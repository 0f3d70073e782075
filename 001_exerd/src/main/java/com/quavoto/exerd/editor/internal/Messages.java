/*
 * Loads localized strings from this package's messages bundle into same-named static fields
 * through NLS when the class loads.
 */
package com.quavoto.exerd.editor.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.editor.internal.messages"; //$NON-NLS-1$

	private Messages() {
	}

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	public static String InteractionModeDropDownMenuAction_논리_물리_모드_변경;
}
