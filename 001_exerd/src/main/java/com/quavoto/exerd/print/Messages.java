/*
 * Holds the print package's localized texts as static String fields that Eclipse NLS fills from
 * the bundle named below. When the class loads, each field gets the value of the key that matches
 * its name. Callers read the fields directly, for example as dialog labels, message lines and a
 * MessageFormat pattern. The private constructor keeps the class from being instantiated.
 */
package com.quavoto.exerd.print;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * NLS looks up messages.properties and its locale variants in this package under this base
	 * name.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.print.messages"; //$NON-NLS-1$

	public static String ConfigPrintSettingsHandler_0;
	/**
	 * Logged by IntFieldEditor when a valid value arrives with no attribute attached.
	 */
	public static String IntFieldEditor_0;
	/**
	 * MarginEditor uses the four labels in the order top, right, bottom, left.
	 */
	public static String MarginEditor_0;
	public static String MarginEditor_1;
	public static String MarginEditor_2;
	public static String MarginEditor_3;

	public static String PPIDialog_0;
	public static String PPIDialog_1;
	public static String PPIDialog_2;

	public static String PPIEditor_0;
	public static String PPIEditor_1;
	public static String PPIEditor_2;
	public static String PageOrientationEditor_0;

	public static String PageOrientationEditor_1;

	public static String PageOrientationEditor_2;

	public static String PaperKindEditor_0;
	public static String PrintHandler2_0;

	public static String PrintPreview_0;
	public static String PrintPreview_PAGE_COUNT;

	public static String PrintScaleEditor_2;

	public static String PrintSettingsEditorDialog_0;
	public static String PrintSettingsEditorDialog_1;

	public static String PrintSettingsEditorDialog_2;

	public static String PrintSettingsEditorDialog_3;
	public static String PrintSettingsEditorDialog_4;
    public static String PrintSettingsEditorDialog_5;
    public static String PrintSettingsEditorDialog_6;
    public static String PrintSettingsEditorDialog_7;
    public static String PrintSettingsEditorDialog_8;
    public static String PrintSettingsEditorDialog_9;
    public static String PrintSettingsEditorDialog_10;
	public static String PrintSettingsEditor_0;
	public static String PrintSettingsEditor_1;
	public static String PrintSettingsEditor_2;
	public static String PrintSettingsEditor_3;
	public static String PrintSettingsEditor_4;
	public static String PrintSettingsEditor_5;
	public static String PrintSettingsEditor_6;
	public static String PrintSettingsEditor_7;
	/**
	 * PrintingJob_1 is a MessageFormat pattern filled with the remaining trial days, while
	 * PrintingJob_2 and PrintingJob_3 are used as plain lines.
	 */
	public static String PrintingJob_1;
	public static String PrintingJob_11;
	public static String PrintingJob_12;
	public static String PrintingJob_2;
	public static String PrintingJob_3;
	public static String Export_Image;

	static {
		// Runs once on class load, and a field with no matching key gets a missing-message text
		// rather than staying null.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
