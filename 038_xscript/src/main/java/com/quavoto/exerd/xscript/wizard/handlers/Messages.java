/*
 * Holds localized strings: the static block has NLS fill each public static String field from the
 * bundle named by BUNDLE_NAME.
 */
package com.quavoto.exerd.xscript.wizard.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.wizard.handlers.messages"; //$NON-NLS-1$
	
	public static String XScriptWizardHandler_스크립트를_실행할_대상_eXERD_파일을_얻지_못했습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
