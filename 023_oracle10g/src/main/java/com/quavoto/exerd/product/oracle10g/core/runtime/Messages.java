/*
 * Holds localized tree labels for tablespace nodes; the static initializer fills each public
 * static String field from the messages bundle, matching keys to field names.
 */
package com.quavoto.exerd.product.oracle10g.core.runtime;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.core.runtime.messages"; //$NON-NLS-1$
	public static String TablespaceGroupModelWorkbenchAdapter_테이블_스페이스_목록;
	public static String TablespaceGroupWorkbenchAdapter_테이블_스페이스_목록;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
