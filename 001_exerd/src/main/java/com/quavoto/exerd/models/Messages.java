/*
 * Holds localized strings for DefaultDocumentFactory. Eclipse NLS fills them when the class loads,
 * from the models messages bundle, and each field takes the entry whose key matches its name.
 */
package com.quavoto.exerd.models;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.models.messages"; //$NON-NLS-1$
	/**
	 * The keys by use: 0 to 3 name the built-in presets, 4 the fallback preset, 5 and 6 the
	 * database model, 7 and 8 the schema, 9 and 10 the new diagram, 11 the error diagram, 12 and
	 * 13 the error notes, and 14 and 15 the business area.
	 */
	public static String DefaultDocumentFactory_0;
	public static String DefaultDocumentFactory_1;
	public static String DefaultDocumentFactory_2;
	public static String DefaultDocumentFactory_3;
	public static String DefaultDocumentFactory_4;
	public static String DefaultDocumentFactory_5;
	public static String DefaultDocumentFactory_6;
	public static String DefaultDocumentFactory_7;
	public static String DefaultDocumentFactory_8;
	public static String DefaultDocumentFactory_9;
	public static String DefaultDocumentFactory_10;
	public static String DefaultDocumentFactory_11;
	public static String DefaultDocumentFactory_12;
	public static String DefaultDocumentFactory_13;
	public static String DefaultDocumentFactory_14;
	public static String DefaultDocumentFactory_15;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
