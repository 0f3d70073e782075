/*
 * Holds the localized strings used by the import helpers in this package. Loading the class runs
 * NLS.initializeMessages, which reads the bundle named by BUNDLE_NAME. It assigns each public
 * static String field the text whose key equals the field's name, and callers then read the fields
 * directly, for example as MessageFormat patterns.
 */
package com.quavoto.exerd.domain.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; changing it without moving the files leaves every field
	 * unmatched.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.domain.helper.messages"; //$NON-NLS-1$
	/**
	 * Each field name is a key in the bundle, so renaming a field requires renaming its key; the
	 * fields must stay public, static and non-final for NLS to assign them.
	 */
	public static String DomainDropTargetListener_0;
	public static String ImportDomainExcelFileWithProgress_0;
	public static String ImportDomainExcelFileWithProgress_10;
	public static String ImportDomainExcelFileWithProgress_11;
	public static String ImportDomainExcelFileWithProgress_14;
	public static String ImportDomainExcelFileWithProgress_16;
	public static String ImportDomainExcelFileWithProgress_17;
	public static String ImportDomainExcelFileWithProgress_18;
	public static String ImportDomainExcelFileWithProgress_2;
	public static String ImportDomainExcelFileWithProgress_20;
	public static String ImportDomainExcelFileWithProgress_22;
	public static String ImportDomainExcelFileWithProgress_24;
	public static String ImportDomainExcelFileWithProgress_25;
	public static String ImportDomainExcelFileWithProgress_4;
	public static String ImportDomainExcelFileWithProgress_6;
	public static String ImportDomainExcelFileWithProgress_7;
	public static String ImportDomainExcelFileWithProgress_8;
	public static String ImportDomainFileWithProgress_0;
	public static String ImportDomainFileWithProgress_1;
	public static String ImportDomainFileWithProgress_10;
	public static String ImportDomainFileWithProgress_11;
	public static String ImportDomainFileWithProgress_13;
	public static String ImportDomainFileWithProgress_14;
	public static String ImportDomainFileWithProgress_17;
	public static String ImportDomainFileWithProgress_19;
	public static String ImportDomainFileWithProgress_2;
	public static String ImportDomainFileWithProgress_21;
	public static String ImportDomainFileWithProgress_23;
	public static String ImportDomainFileWithProgress_25;
	public static String ImportDomainFileWithProgress_4;
	public static String ImportDomainFileWithProgress_6;
	public static String ImportDomainFileWithProgress_8;
	public static String ImportDomainFileWithProgress_9;
	/**
	 * Those used as MessageFormat patterns, such as ImportDomainWithProgress_17 and _25, receive
	 * arguments {0} to {2}, so their texts must keep those placeholders.
	 */
	public static String ImportDomainWithProgress_0;
	public static String ImportDomainWithProgress_1;
	public static String ImportDomainWithProgress_10;
	public static String ImportDomainWithProgress_11;
	public static String ImportDomainWithProgress_13;
	public static String ImportDomainWithProgress_14;
	public static String ImportDomainWithProgress_17;
	public static String ImportDomainWithProgress_19;
	public static String ImportDomainWithProgress_2;
	public static String ImportDomainWithProgress_21;
	public static String ImportDomainWithProgress_23;
	public static String ImportDomainWithProgress_25;
	public static String ImportDomainWithProgress_4;
	public static String ImportDomainWithProgress_6;
	public static String ImportDomainWithProgress_8;
	public static String ImportDomainWithProgress_9;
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
