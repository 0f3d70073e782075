/*
 * Holds the localized strings for the theme preview. The static initializer has NLS fill each
 * public static String field from the messages bundle, matching each field name to a key in that
 * bundle.
 */
package com.quavoto.exerd.theme;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.theme.messages"; //$NON-NLS-1$

	public static String ThemePreview_1;
	public static String ThemePreview_2;
	public static String ThemePreview_3;
	public static String ThemePreview_4;
	public static String ThemePreview_5;
	public static String ThemePreview_6;
	public static String ThemePreview_7;
	public static String ThemePreview_8;
	public static String ThemePreview_9;
	public static String ThemePreview_10;
	public static String ThemePreview_11;
	public static String ThemePreview_12;
	public static String ThemePreview_13;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor, because the class is only used through its static fields.
	 */
	private Messages() {
	}
}
