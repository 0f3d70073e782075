/*
 * Loads localized strings for the Excel domain-import page through the Eclipse NLS mechanism. The
 * static block runs once, when the class loads, and fills each public static String field from the
 * bundle entry whose key matches the field name exactly.
 */
package com.quavoto.exerd.domain.old;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Resolves to a messages properties file in this package, and any locale-specific variants, on
	 * the classpath.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.domain.old.messages";//$NON-NLS-1$
	/**
	 * Renaming a field without renaming its key leaves the field without its bundle text.
	 */
	public static String LoadExcelAsDomainWizardPage_1;
	public static String LoadExcelAsDomainWizardPage_8;
	public static String LoadExcelAsDomainWizardPage_9;
	public static String LoadExcelAsDomainWizardPage_10;
	public static String LoadExcelAsDomainWizardPage_11;
	public static String LoadExcelAsDomainWizardPage_12;
	public static String LoadExcelAsDomainWizardPage_13;
	public static String LoadExcelAsDomainWizardPage_14;
	public static String LoadExcelAsDomainWizardPage_15;
	public static String LoadExcelAsDomainWizardPage_16;
	public static String LoadExcelAsDomainWizardPage_17;
	public static String LoadExcelAsDomainWizardPage_18;
	public static String LoadExcelAsDomainWizardPage_19;
	public static String LoadExcelAsDomainWizardPage_20;
	public static String LoadExcelAsDomainWizardPage_21;
	public static String LoadExcelAsDomainWizardPage_22;
	public static String LoadExcelAsDomainWizardPage_23;
	public static String LoadExcelAsDomainWizardPage_24;
	public static String LoadExcelAsDomainWizardPage_25;
	public static String LoadExcelAsDomainWizardPage_26;
	public static String LoadExcelAsDomainWizardPage_27;
	public static String LoadExcelAsDomainWizardPage_28;
	public static String LoadExcelAsDomainWizardPage_29;
	public static String LoadExcelAsDomainWizardPage_30;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private Messages() {
	}
}
