/*
 * Holds the localized strings for this package. When the class loads, NLS fills each public static
 * field from the bundle entry with the same key.
 */
package com.quavoto.exerd.propertyPages.extension;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.propertyPages.extension.messages"; //$NON-NLS-1$
	public static String ColumnContributionItem_5;
	public static String Page_11;

	public static String TabContributionItem_3;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
