/*
 * Supplies localized text for the search feature. The static initializer hands the bundle name and
 * this class to Eclipse NLS, which fills each public static String field from the bundle key of
 * the same name when the class is first used. SearchProcessor reads SearchProcessor_0 as its
 * progress task name, and SegmentedStringBuilder reads SegmentedStringBuilder_AND as its default
 * separator.
 */
package com.quavoto.exerd.search2;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS reads; renaming a field below requires renaming
	 * its key there.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.search2.messages"; //$NON-NLS-1$

	public static String ExerdSearchQuery_0;
	public static String ExerdSearchQuery_1;
	public static String ExerdSearchQuery_10;
	public static String ExerdSearchQuery_11;
	public static String ExerdSearchQuery_12;
	public static String ExerdSearchQuery_13;
	public static String ExerdSearchQuery_14;
	public static String ExerdSearchQuery_15;
	public static String ExerdSearchQuery_16;
	public static String ExerdSearchQuery_17;
	public static String ExerdSearchQuery_18;
	public static String ExerdSearchQuery_19;
	public static String ExerdSearchQuery_2;
	public static String ExerdSearchQuery_20;
	public static String ExerdSearchQuery_21;
	public static String ExerdSearchQuery_22;
	public static String ExerdSearchQuery_3;
	public static String ExerdSearchQuery_4;
	public static String ExerdSearchQuery_5;
	public static String ExerdSearchQuery_6;
	public static String ExerdSearchQuery_7;
	public static String ExerdSearchQuery_9;
	public static String ExerdSearchQuery_OR;
	public static String SearchProcessor_0;

	public static String SegmentedStringBuilder_AND;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);

	}

	/**
	 * Private, so the class is reached only through its static fields.
	 */
	private Messages() {
	}
}
