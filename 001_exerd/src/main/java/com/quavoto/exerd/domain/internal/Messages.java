/*
 * Holds the localized strings for this package; NLS fills each public static String field on class
 * load from the messages bundle entry whose key equals the field name.
 */
package com.quavoto.exerd.domain.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.domain.internal.messages"; //$NON-NLS-1$
	public static String DomainMetaDataDialog_0;
	public static String DomainMetaDataDialog_1;
	public static String DomainMetaDataDialog_2;
	public static String DomainMetaDataDialog_3;
	public static String FindDomainDialog_0;
	public static String FindDomainDialog_1;
	public static String FindDomainDialog_3;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
