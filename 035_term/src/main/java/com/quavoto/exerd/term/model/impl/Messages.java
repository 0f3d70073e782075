/*
 * Exposes localized message strings as public static fields, which NLS fills once, when the class
 * is first loaded, from the properties bundle named by BUNDLE_NAME.
 */
package com.quavoto.exerd.term.model.impl;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.model.impl.messages"; //$NON-NLS-1$
	public static String feature가_지정되지_않은_상태에서_값을_지정할_수_없음;
	public static String owner가_지정되지_않은_상태에서_값을_지정할_수_없음;
	public static String 모든_용어를_나열합니다;
	public static String 모두;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
