/*
 * Holds the handler package's localized messages. The static block fills each public String field
 * from the bundle named by BUNDLE_NAME, matching each field name to a key.
 */
package com.quavoto.exerd.product.postgresql.handlers;

import org.eclipse.osgi.util.NLS;

/**
 * 메시지
 */
public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.handlers.messages"; //$NON-NLS-1$
	
	public static String ForwardHandler_1;
	public static String ForwardHandler_2;

	static {
	    // initialize resource bundle
	    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	  }
	
	private Messages() {
	}
}
