/*
 * Localized strings for these editors. When the class loads, NLS fills each public static field
 * from the key of the same name in the messages bundle.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ecoreFieldEditor.messages"; //$NON-NLS-1$
	public static String AbstractEcoreFieldEditor_2;
	public static String AbstractEcoreFieldEditor_3;
	public static String LongTextEcoreEditingSupport_0;
	public static String TextEcoreEditingSupport_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
