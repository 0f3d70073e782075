/*
 * Holds the localized strings for the sequence viewer. The static block binds each public static
 * String field to the key of the same name in the messages bundle.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.viewercontents;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.viewercontents.messages"; //$NON-NLS-1$
	public static String SequenceViewerContents_0;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
