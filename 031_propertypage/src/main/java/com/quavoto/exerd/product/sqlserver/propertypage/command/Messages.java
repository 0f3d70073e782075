/*
 * Holds this package's command label strings, which NLS fills from the messages bundle when the
 * class is loaded.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.propertypage.command.messages"; //$NON-NLS-1$
	public static String 유니크_제약사항_생성;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
