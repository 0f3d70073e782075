/*
 * Loads localized text from the messages resource bundle into the public static field when the
 * class is first initialized, using NLS.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontribution;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS{
	
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.propertypage.viewercontribution.messages"; //$NON-NLS-1$
	public static String 기본_값;
	
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {		
	}
	
}
