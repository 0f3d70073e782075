/*
 * Loads the domain package's localized user-interface strings through Eclipse NLS. Each public
 * static String field is filled from the resource bundle named in BUNDLE_NAME, using the entry
 * whose key equals the field's name. The fields are read directly by the other classes in this
 * package, for example DomainViewPage for status-line text and the export jobs for job names,
 * dialog titles and sheet labels. Each field name joins the class that uses the string and a
 * number, so renaming a field means renaming its key in the bundle as well.
 */
package com.quavoto.exerd.domain;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	/**
	 * Base name of the properties bundle the static initializer reads; locale variants are looked
	 * up from this name.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.domain.messages";

	/**
	 * Each group below is read by the class whose name prefixes the field; the numbers need not be
	 * contiguous, as in DomainEditor_4 to DomainEditor_15.
	 */
	public static String DSetDomainName_0;
	public static String DSetDomainName_1;
	public static String DomainEditor_10;
	public static String DomainEditor_11;
	public static String DomainEditor_13;
	public static String DomainEditor_15;
	public static String DomainEditor_4;
	public static String DomainEditor_5;
	public static String DomainEditor_7;
	public static String DomainEditor_9;
	public static String DomainImportExportConstants_0;
	public static String DomainImportExportConstants_1;
	public static String DomainImportExportConstants_2;
	public static String DomainImportExportConstants_3;
	public static String DomainImportExportConstants_4;
	public static String DomainSelectionWizardPage_1;
	public static String DomainSelectionWizardPage_14;
	public static String DomainSelectionWizardPage_15;
	public static String DomainSelectionWizardPage_16;
	public static String DomainSelectionWizardPage_17;
	public static String DomainSelectionWizardPage_18;
	public static String DomainSelectionWizardPage_19;
	public static String DomainSelectionWizardPage_2;
	public static String DomainSelectionWizardPage_20;
	public static String DomainSelectionWizardPage_21;
	public static String DomainSelectionWizardPage_22;
	public static String DomainSelectionWizardPage_3;
	public static String DomainSelectionWizardPage_4;
	public static String DomainSelectionWizardPage_5;
	public static String DomainSelectionWizardPage_6;
	public static String DomainSelectionWizardPage_7;
	public static String DomainSelectionWizardPage_8;
	public static String DomainSelectionWizardPage_9;
	/**
	 * DomainViewPage uses 2 as the help search expression, 3 and 4 for empty and single
	 * selections, and 5 as a pattern taking the selected count.
	 */
	public static String DomainViewPage_2;
	public static String DomainViewPage_3;
	public static String DomainViewPage_4;
	public static String DomainViewPage_5;
	public static String DomainView_1;
	/**
	 * Export-to-Excel strings: job and task names, dialog titles and buttons, sheet names and the
	 * five column headers.
	 */
	public static String ExportDomainAsExcelJob_0;
	public static String ExportDomainAsExcelJob_1;
	public static String ExportDomainAsExcelJob_10;
	public static String ExportDomainAsExcelJob_11;
	public static String ExportDomainAsExcelJob_12;
	public static String ExportDomainAsExcelJob_13;
	public static String ExportDomainAsExcelJob_14;
	public static String ExportDomainAsExcelJob_15;
	public static String ExportDomainAsExcelJob_16;
	public static String ExportDomainAsExcelJob_2;
	public static String ExportDomainAsExcelJob_3;
	public static String ExportDomainAsExcelJob_4;
	public static String ExportDomainAsExcelJob_5;
	public static String ExportDomainAsExcelJob_6;
	public static String ExportDomainAsExcelJob_7;
	public static String ExportDomainAsExcelJob_8;
	public static String ExportDomainAsExcelJob_9;
	/**
	 * Export-to-XMI strings: 0 is the job name, 4 and 5 are error texts, and 7 is a pattern taking
	 * the filename.
	 */
	public static String ExportDomainJob_0;
	public static String ExportDomainJob_4;
	public static String ExportDomainJob_5;
	public static String ExportDomainJob_6;
	public static String ExportDomainJob_7;
	public static String LoadExcelAsDomainWizardPage_0;
	public static String LoadExcelAsDomainWizardPage_1;
	public static String LoadExcelAsDomainWizardPage_10;
	public static String LoadExcelAsDomainWizardPage_11;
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
	public static String LoadExcelAsDomainWizardPage_31;
	public static String LoadExcelAsDomainWizardPage_32;
	public static String LoadExcelAsDomainWizardPage_33;
	public static String LoadExcelAsDomainWizardPage_34;
	public static String LoadExcelAsDomainWizardPage_4;
	public static String LoadExcelAsDomainWizard_1;
	public static String SelectToImportDomainWizard_0;
	public static String SelectToImportDomainWizard_1;
	public static String SelectToImportDomainWizard_2;
	public static String SelectToImportDomainWizard_3;
	public static String SelectToImportDomainWizard_4;
	public static String SelectToImportDomainWizard_5;
	public static String SelectToImportDomainWizard_6;

	/**
	 * Runs once when the class loads, so the fields are set before any code reads them.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages()
	{
	}
}
