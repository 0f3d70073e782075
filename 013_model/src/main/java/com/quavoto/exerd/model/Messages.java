/*
 * NLS fills the public static fields from the messages bundle when the class loads. Each field
 * takes the value whose key matches its name.
 */
package com.quavoto.exerd.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.messages"; //$NON-NLS-1$

	private Messages() {
	}

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * EcoreResourceHelper uses these fields for its log, error and information texts.
	 */
	public static String EcoreResourceHelper_2;
	public static String EcoreResourceHelper_3;
	public static String EcoreResourceHelper_4;
	public static String EcoreResourceHelper_5;
	public static String EcoreResourceHelper_10;
	public static String EcoreResourceHelper_11;
	public static String EcoreResourceHelper_12;
}
