/*
 * Holds the localized strings for the view DDL property tab. When the class loads,
 * `NLS.initializeMessages` assigns each public static `String` from the bundle entry whose key
 * equals the field name.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.view;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the `messages` bundle in this package. Renaming a field below also requires
	 * renaming its key in that bundle.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.view.messages"; //$NON-NLS-1$
	public static String ViewDDLPropertyTab_0;
	public static String ViewDDLPropertyTab_1;
	public static String ViewDDLPropertyTab_10;
	public static String ViewDDLPropertyTab_11;
	public static String ViewDDLPropertyTab_12;
	public static String ViewDDLPropertyTab_13;
	public static String ViewDDLPropertyTab_14;
	public static String ViewDDLPropertyTab_15;
	public static String ViewDDLPropertyTab_16;
	public static String ViewDDLPropertyTab_17;
	public static String ViewDDLPropertyTab_18;
	public static String ViewDDLPropertyTab_19;
	public static String ViewDDLPropertyTab_2;
	public static String ViewDDLPropertyTab_20;
	public static String ViewDDLPropertyTab_21;
	public static String ViewDDLPropertyTab_22;
	public static String ViewDDLPropertyTab_3;
	public static String ViewDDLPropertyTab_4;
	public static String ViewDDLPropertyTab_5;
	public static String ViewDDLPropertyTab_7;
	public static String ViewDDLPropertyTab_8;
	public static String ViewDDLPropertyTab_9;
	public static String ViewDDLPropertyTab_TRIGGER;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor blocks instantiation, so the strings are read only through the
	 * static fields.
	 */
	private Messages() {
	}
}
