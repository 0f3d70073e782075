/*
 * Holds localized strings that Eclipse NLS loads from the named bundle into these static fields,
 * matching each field name to a key.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontribution;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.propertypage.viewercontribution.messages"; //$NON-NLS-1$
	public static String 기본_값;
	public static String 사용;
	public static String 자동증가_설정;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
