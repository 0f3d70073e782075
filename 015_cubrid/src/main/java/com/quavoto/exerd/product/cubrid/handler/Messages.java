/*
 * Holds the handlers' localized error texts, which NLS fills from the messages bundle when the
 * class first loads.
 */
package com.quavoto.exerd.product.cubrid.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.handler.messages"; //$NON-NLS-1$
	public static String 에디터를_찾을_수_없습니다;
	public static String 에디터로부터_문서_모델을_얻지_못하였습니다;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
