/*
 * Holds the localized strings for the union-table search dialog; NLS.initializeMessages fills each
 * public static field from the bundle entry whose key equals the field name.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.internal.messages"; //$NON-NLS-1$
	public static String 테이블_검색;
	public static String 주석_없음;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
