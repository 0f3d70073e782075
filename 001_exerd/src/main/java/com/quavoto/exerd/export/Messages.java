/*
 * Holds the externalized strings of this package as public static fields. When the class is first
 * used, NLS.initializeMessages fills each field from this package's messages properties bundle,
 * matching each field name to the key of the same name and using locale-specific variants of the
 * bundle where they exist. Other classes read the fields directly, for example the browse button
 * label and the built-in template names. Reading any field triggers that load first.
 */
package com.quavoto.exerd.export;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/** Externalized message bundle name. */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.export.messages"; //$NON-NLS-1$
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	/**
	 * Never instantiated, because the class only holds static fields that NLS assigns by
	 * reflection. For the same reason the fields are public and not final.
	 */
	private Messages() {
	}
	
	/**
	 * Each field needs a key of exactly the same spelling in the bundle. Renaming a field without
	 * renaming its key leaves that field without its text.
	 */
	public static String ExportModelWizard_0;
	public static String ExportModelWizard_SYNTAX_ERROR_FOUND;
	/**
	 * Fields are grouped by a shared prefix, and the numeric suffixes are plain keys. They are
	 * listed in string order, not by value, which is why ExportPage1_4 comes after ExportPage1_39.
	 */
	public static String ExportPage1_0;
	public static String ExportPage1_10;
	public static String ExportPage1_16;
	public static String ExportPage1_17;
	public static String ExportPage1_19;
	public static String ExportPage1_20;
	public static String ExportPage1_21;
	public static String ExportPage1_22;
	public static String ExportPage1_24;
	public static String ExportPage1_25;
	public static String ExportPage1_26;
	public static String ExportPage1_27;
	public static String ExportPage1_29;
	public static String ExportPage1_30;
	public static String ExportPage1_31;
	public static String ExportPage1_32;
	public static String ExportPage1_33;
	public static String ExportPage1_34;
	public static String ExportPage1_35;
	public static String ExportPage1_36;
	public static String ExportPage1_37;
	public static String ExportPage1_38;
	public static String ExportPage1_39;
	public static String ExportPage1_4;
	public static String ExportPage1_5;
	public static String ExportPage1_6;
	public static String ExportPage1_7;
	public static String ExportPage1_COPY_OF;
	public static String ExportPage2_0;
	public static String ExportPage2_1;
	public static String ExportPage2_2;
	public static String ExportPage2_4;
	public static String ExportPage3_0;
	public static String ExportPage3_1;
	/**
	 * Gaps in this numbering mean nothing to the code. Only the exact name of each field must
	 * match a bundle key.
	 */
	public static String ExportTemplateContentAssistProcessor_100;
	public static String ExportTemplateContentAssistProcessor_101;
	public static String ExportTemplateContentAssistProcessor_102;
	public static String ExportTemplateContentAssistProcessor_103;
	public static String ExportTemplateContentAssistProcessor_104;
	public static String ExportTemplateContentAssistProcessor_11;
	public static String ExportTemplateContentAssistProcessor_13;
	public static String ExportTemplateContentAssistProcessor_15;
	public static String ExportTemplateContentAssistProcessor_17;
	public static String ExportTemplateContentAssistProcessor_19;
	public static String ExportTemplateContentAssistProcessor_21;
	public static String ExportTemplateContentAssistProcessor_23;
	public static String ExportTemplateContentAssistProcessor_25;
	public static String ExportTemplateContentAssistProcessor_27;
	public static String ExportTemplateContentAssistProcessor_29;
	public static String ExportTemplateContentAssistProcessor_31;
	public static String ExportTemplateContentAssistProcessor_33;
	public static String ExportTemplateContentAssistProcessor_35;
	public static String ExportTemplateContentAssistProcessor_37;
	public static String ExportTemplateContentAssistProcessor_39;
	public static String ExportTemplateContentAssistProcessor_41;
	public static String ExportTemplateContentAssistProcessor_43;
	public static String ExportTemplateContentAssistProcessor_45;
	public static String ExportTemplateContentAssistProcessor_46;
	public static String ExportTemplateContentAssistProcessor_47;
	public static String ExportTemplateContentAssistProcessor_48;
	public static String ExportTemplateContentAssistProcessor_50;
	public static String ExportTemplateContentAssistProcessor_52;
	public static String ExportTemplateContentAssistProcessor_54;
	public static String ExportTemplateContentAssistProcessor_56;
	public static String ExportTemplateContentAssistProcessor_58;
	public static String ExportTemplateContentAssistProcessor_60;
	public static String ExportTemplateContentAssistProcessor_61;
	public static String ExportTemplateContentAssistProcessor_62;
	public static String ExportTemplateContentAssistProcessor_63;
	public static String ExportTemplateContentAssistProcessor_64;
	public static String ExportTemplateContentAssistProcessor_65;
	public static String ExportTemplateContentAssistProcessor_66;
	public static String ExportTemplateContentAssistProcessor_67;
	public static String ExportTemplateContentAssistProcessor_69;
	public static String ExportTemplateContentAssistProcessor_7;
	public static String ExportTemplateContentAssistProcessor_71;
	public static String ExportTemplateContentAssistProcessor_73;
	public static String ExportTemplateContentAssistProcessor_75;
	public static String ExportTemplateContentAssistProcessor_77;
	public static String ExportTemplateContentAssistProcessor_79;
	public static String ExportTemplateContentAssistProcessor_81;
	public static String ExportTemplateContentAssistProcessor_83;
	public static String ExportTemplateContentAssistProcessor_85;
	public static String ExportTemplateContentAssistProcessor_87;
	public static String ExportTemplateContentAssistProcessor_89;
	public static String ExportTemplateContentAssistProcessor_9;
	public static String ExportTemplateContentAssistProcessor_91;
	public static String ExportTemplateContentAssistProcessor_93;
	public static String ExportTemplateContentAssistProcessor_95;
	public static String ExportTemplateContentAssistProcessor_96;
	public static String ExportTemplateContentAssistProcessor_97;
	public static String ExportTemplateContentAssistProcessor_98;
	public static String ExportTemplateContentAssistProcessor_99;
	/**
	 * Label of the browse button in FileFieldEditor.
	 */
	public static String FileFieldEditor_0;
	/**
	 * Display names of the built-in templates in StoredTemplate, judged by the resource each is
	 * paired with: _1 HTML, _3 XML, _5 styled HTML, _7 table definition, _9 index definition, _11
	 * relation definition, _13 comma-separated CSV and _15 tab-separated CSV.
	 */
	public static String StoredTemplate_1;
	public static String StoredTemplate_11;
	public static String StoredTemplate_13;
	public static String StoredTemplate_15;
	public static String StoredTemplate_3;
	public static String StoredTemplate_5;
	public static String StoredTemplate_7;
	public static String StoredTemplate_9;
	/**
	 * These keys follow the same rule as the ones above: the suffix is only part of the key and
	 * implies no order.
	 */
	public static String Template_1;
	public static String Template_153;
	public static String Template_49;
	public static String Template_93;
	public static String Template_94;
	public static String UpdatePreviewJob_0;
}
