/*
 * Holds message strings that Eclipse NLS assigns, at class load, to each public static String
 * field whose name matches a key in the named properties bundle.
 */
package com.quavoto.exerd.editor.toolbar;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.quavoto.exerd.modelview.actions.messages";//$NON-NLS-1$

	private Messages()
	{
	}

	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	public static String ChangeInteractionModeAction_0;
	public static String ChangeInteractionModeAction_2;
	public static String ChangeInteractionModeAction_3;
}
