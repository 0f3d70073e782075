/*
 * Holds localized strings for the union-table dialog; at class initialization NLS fills each
 * public static String field from the bundle entry of the same name.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution.internal.messages"; //$NON-NLS-1$
	public static String 주석_없음;
	public static String 테이블_검색;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Only the static fields are used, so no instances are made.
	 */
	private Messages() {
	}
}
