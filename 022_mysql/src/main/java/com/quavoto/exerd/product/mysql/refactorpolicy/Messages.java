/*
 * Loads the localized strings that the refactor policies in this package use as compound-command
 * labels into its static fields when the class is first initialized.
 */
package com.quavoto.exerd.product.mysql.refactorpolicy;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.refactorpolicy.messages"; //$NON-NLS-1$

	public static String 유니온_테이블_삭제;
	public static String 파티션_컬럼_삭제;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
