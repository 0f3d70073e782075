/*
 * Supplies the localized UI strings for the preference pages. On first use of the class, its
 * static initializer has NLS fill every public static String field from the messages bundle in
 * this package, matching each field name to a property key. Callers such as the Quality constants,
 * RememberedSolutionEditor and ToolsPreferencePage simply read the fields.
 */
package com.quavoto.exerd.preference;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved through the class loader; locale variants are
	 * looked up under the usual language suffixes.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.preference.messages"; //$NON-NLS-1$

	/**
	 * The fields stay non-final because NLS assigns them reflectively; renaming a field without
	 * renaming its bundle key leaves it holding a missing-message placeholder instead of the text.
	 */
	public static String ExerdPreferencePage_1;

	public static String ExerdPreferencePage_2;

	public static String ExerdPreferencePage_3;

	public static String ExerdPreferencePage_4;

	public static String DiagramPreferencePage_1;

	public static String DiagramPreferencePage_2;

	public static String DiagramPreferencePage_3;

	public static String DiagramPreferencePage_4;

	public static String DiagramPreferencePage_7;

	public static String DiagramPreferencePage_0;

	public static String DiagramPreferencePage_5;

	public static String DiagramPreferencePage_8;
	
	/**
	 * Quality reads these three when its FAST, NORMAL and BEST constants are built, and that first
	 * read triggers this class's static initializer.
	 */
	public static String Quality_1;
	public static String Quality_3;
	public static String Quality_5;
	public static String DiagramPreferencePage_9;

	public static String AutoEditPreferencePage_0;

	public static String AutoEditPreferencePage_1;

	public static String AutoEditPreferencePage_2;

	public static String AutoEditPreferencePage_3;

	public static String AutoEditPreferencePage_4;

	public static String AutoEditPreferencePage_5;

	public static String AutoEditPreferencePage_6;

	public static String AutoEditPreferencePage_7;

	public static String AutoEditPreferencePage_8;

	public static String AutoEditPreferencePage_9;
	
	public static String AutoEditPreferencePage_10;
	
	public static String AutoEditPreferencePage_11;
	
	public static String AutoEditPreferencePage_12;

	public static String DiagramPreferencePage_11;

	public static String DiagramPreferencePage_12;

	public static String AutoEditPreferencePage_13;

	public static String AutoEditPreferencePage_14;

	public static String AutoEditPreferencePage_15;

	public static String AutoEditPreferencePage_16;

	public static String AutoEditPreferencePage_17;

	public static String AutoEditPreferencePage_18;

	public static String AutoEditPreferencePage_19;

	public static String AutoEditPreferencePage_20;

	public static String AutoEditPreferencePage_21;

	public static String AutoEditPreferencePage_22;

	public static String DiagramPreferencePage_14;

	public static String DiagramPreferencePage_15;

	public static String DiagramPreferencePage_16;

	public static String AutoEditPreferencePage_23;

	public static String DiagramThemeView_0;

	public static String DiagramThemeView_1;

	public static String DiagramPreferencePage_18;

	/**
	 * Supplies the checkbox text on ToolsPreferencePage; the field name must match its bundle key
	 * character for character.
	 */
	public static String JEOMPEUKEULLIK_GAUNDE_BEOTEUN_KEULLIK__SI_AENIMEISYEON_SAYONG;

	public static String TOOLSPREFERENCEPAGE_01;

	public static String RememberedSolutionEditor_0;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class serves only as a holder of static fields and is never instantiated.
	 */
	private Messages() {
	}
}
