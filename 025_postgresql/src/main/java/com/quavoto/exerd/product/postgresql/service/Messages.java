/*
 * Holds the localized texts used by the PostgreSQL connection form and reverse engineer. Eclipse
 * NLS loads them from the messages bundle in this package. When the class initializes, each public
 * static field receives the value of the bundle key with the same name.
 */
package com.quavoto.exerd.product.postgresql.service;

import org.eclipse.osgi.util.NLS;

/**
 * The messages
 */
public class Messages extends NLS {
	/**
	 * Bundle base name; NLS resolves it to messages.properties plus any locale-specific variants
	 * beside it.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.service.messages"; //$NON-NLS-1$
	public static String PostgreSQLConnectionControl_1;
	public static String PostgreSQLConnectionControl_14;
	public static String PostgreSQLConnectionControl_15;
	public static String PostgreSQLConnectionControl_16;
	public static String PostgreSQLConnectionControl_17;
	public static String PostgreSQLConnectionControl_18;
	public static String PostgreSQLConnectionControl_19;
	public static String PostgreSQLConnectionControl_3;
	public static String PostgreSQLConnectionControl_5;
	public static String PostgreSQLConnectionControl_7;
	public static String PostgreSQLConnectionControl_9;
	public static String PostgreSQLReverseEngineer_1;
	public static String PostgreSQLReverseEngineer_10;
	public static String PostgreSQLReverseEngineer_11;
	public static String PostgreSQLReverseEngineer_2;
	public static String PostgreSQLReverseEngineer_3;
	public static String PostgreSQLReverseEngineer_4;
	public static String PostgreSQLReverseEngineer_5;
	public static String PostgreSQLReverseEngineer_6;
	public static String PostgreSQLReverseEngineer_7;
	public static String PostgreSQLReverseEngineer_8;
	public static String PostgreSQLReverseEngineer_9;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
