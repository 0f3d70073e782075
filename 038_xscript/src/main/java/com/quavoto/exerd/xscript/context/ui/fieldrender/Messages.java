/*
 * NLS fills each public static String field below from the bundle named by BUNDLE_NAME when the
 * class first loads.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.context.ui.fieldrender.messages"; //$NON-NLS-1$
	public static String CHATGI;
	public static String SEONTAEK_EOPSEUM;
	public static String CHAJABOGI;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
