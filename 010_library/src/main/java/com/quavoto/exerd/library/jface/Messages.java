/*
 * Holds localized UI strings: the static initializer has NLS fill each public static String field
 * from the messages bundle named by BUNDLE_NAME, with keys matching field names.
 */
package com.quavoto.exerd.library.jface;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.jface.messages"; //$NON-NLS-1$
	public static String AbstractFilteredLazyContentProvider_Table_Viewer_만_사용할_수_있습니다;
	public static String BasicProgressMonitor___취소됨_;
	public static String BasicProgressMonitor_프로그래스_갱신;
	public static String CustomProgressMonitor__취소됨_;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private Messages() {
	}
}
