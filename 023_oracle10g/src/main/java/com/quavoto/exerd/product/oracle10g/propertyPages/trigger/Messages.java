/*
 * Holds localized strings for the trigger viewer. When the class loads, `NLS.initializeMessages`
 * fills each public static `String` with the bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.trigger;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.trigger.messages"; //$NON-NLS-1$
	public static String TriggerViewerContents_0;
	public static String TriggerViewerContents_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
