/*
 * Supplies the localized error text for a script run that has no target document. NLS fills the
 * field from the bundle when the class loads.
 */
package com.quavoto.exerd.xscript.execute.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.execute.handlers.messages"; //$NON-NLS-1$
	public static String XScriptExecuteHandler_스크립트를_실행할_대상_eXERD_파일을_얻지_못했습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
