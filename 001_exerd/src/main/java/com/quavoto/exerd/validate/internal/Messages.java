/*
 * Localized strings for the internal validation package. When the class is first initialized, NLS
 * loads each public static field from the bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.validate.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.validate.internal.messages"; //$NON-NLS-1$
	public static String ValidationResultAssistProviderContribution_4;
	public static String ValidationServiceImpl_10;
	public static String ValidationServiceImpl_11;
	public static String ValidationServiceImpl_4;
	public static String ValidationServiceImpl_5;
	public static String ValidationServiceImpl_6;
	public static String ValidationServiceImpl_7;
	public static String ValidationServiceImpl_8;
	public static String ValidationServiceImpl_9;
	public static String ValidatorContribution_NO_DESCRIPTION;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor: the class only holds static fields.
	 */
	private Messages() {
	}
}
