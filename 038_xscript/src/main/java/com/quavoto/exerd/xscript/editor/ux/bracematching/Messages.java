/*
 * NLS fills each public static String field from the key of the same name in this package's
 * messages bundle when the class loads.
 */
package com.quavoto.exerd.xscript.editor.ux.bracematching;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.editor.ux.bracematching.messages"; //$NON-NLS-1$
	public static String BraceRangeModel_부모의_범주를_벗어난_자식을_추가_했습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
