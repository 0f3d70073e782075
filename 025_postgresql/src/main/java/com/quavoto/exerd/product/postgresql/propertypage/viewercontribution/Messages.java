/*
 * Holds this package's localized strings; the static block fills each public String field from the
 * bundle key with the same name.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.messages"; //$NON-NLS-1$
	public static String IndexTypeViewerColumnContents_0;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
