/*
 * Holds localized strings that Eclipse NLS loads from the refactorpolicy bundle into these static
 * fields, one key per field name.
 */
package com.quavoto.exerd.product.cubrid.refactorpolicy;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.refactorpolicy.messages"; //$NON-NLS-1$
	public static String 유니온_테이블_삭제;
	public static String 파티션_컬럼_삭제;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
