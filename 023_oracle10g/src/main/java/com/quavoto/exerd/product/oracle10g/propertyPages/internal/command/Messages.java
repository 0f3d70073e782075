/*
 * Holds localized strings; NLS.initializeMessages fills each public static field from the bundle
 * key of the same name.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.internal.command.messages"; //$NON-NLS-1$

	public static String DCreateSequenceCommand_0;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
