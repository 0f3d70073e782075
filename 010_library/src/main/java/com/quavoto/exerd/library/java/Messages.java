/*
 * Declares message keys that NLS fills at class load from the BUNDLE_NAME bundle, matching each
 * public static String field by its name.
 */
package com.quavoto.exerd.library.java;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.java.messages"; //$NON-NLS-1$

	public static String Assert_Not_Null_어서션_실패;

	public static String Assert_수행되지_말아야_될_지점에_도달했습니다;

	public static String Assert_익스프레션_어서션_실패;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
