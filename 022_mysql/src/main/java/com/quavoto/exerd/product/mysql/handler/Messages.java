/*
 * Loads the handler's localized error messages. The static block has NLS fill each public static
 * String field from the messages bundle whose key matches the field name.
 */
package com.quavoto.exerd.product.mysql.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.handler.messages"; //$NON-NLS-1$
	public static String 에디터로부터_문서_모델을_얻지_못하였습니다;
	public static String 에디터를_찾을_수_없습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
