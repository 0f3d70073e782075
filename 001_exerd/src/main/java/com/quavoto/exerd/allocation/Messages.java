/*
 * Binds localized strings. The static initializer fills each public static String field from the
 * key of the same name in the messages bundle, and the private constructor blocks instances.
 */
package com.quavoto.exerd.allocation;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.allocation.messages"; //$NON-NLS-1$

	public static String AutoAllocationHandler_AUTO_ALLOCATION;
	public static String AutoAllocationHandler_CALC_TABLE_SIZE;
	public static String AutoAllocationHandler_COMPUTE_TABLE_SIZE;
	public static String AutoAllocationHandler_COMPUTE_TOPOLOGY;
	public static String AutoAllocationHandler_EXPANDING;
	public static String AutoAllocationHandler_SPRING;
	public static String AutoAllocationHandler_TRIMMING;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);

	}

	private Messages() {
	}
}
