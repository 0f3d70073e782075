/*
 * Localized strings for ThreadContext and ThreadSafeProgressMonitor. The static block makes NLS
 * load the bundle and assign each public static String field from the key with the same name.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.eclipse.parallel.internal.messages"; //$NON-NLS-1$
	public static String ThreadContext_서비스를_준비할_수_없었습니다;
	public static String ThreadSafeProgressMonitor_곧_완료_됩니다;
	public static String ThreadSafeProgressMonitor_남은_시간__1분_미만;
	public static String ThreadSafeProgressMonitor_남은_시간____초;
	public static String ThreadSafeProgressMonitor_남은_시간___약_분;
	public static String ThreadSafeProgressMonitor_남은_시간_계산중;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
