/*
 * Binds the library's localized message strings: when the class is initialized, NLS loads the
 * properties bundle named below and assigns each public static String field the entry whose key
 * equals the field name.
 */
package com.quavoto.exerd.library;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Resolved as a resource bundle base name; renaming or moving the properties file breaks every
	 * lookup.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.messages"; //$NON-NLS-1$

	public static String AbstractViewerColumnContents_2;

	public static String AbstractViewerColumnContents_3;

	public static String AnimateJob_0;

	public static String CContentProposalAdapter_0;

	public static String ExtensionBase_0;

	public static String ExtensionBase_2;

	public static String NameOwnerSelectionDialog_0;

	public static String NameOwnerSelectionDialog_1;

	public static String NamingRuleEditor_1;

	public static String ParameterizedCommandFactory_0;

	public static String ParameterizedCommandFactory_1;

	public static String ParameterizedCommandFactory_2;

	public static String QuickEditDialog_1;

	public static String QuickEditDialog_10;

	public static String QuickEditDialog_2;

	public static String QuickEditDialog_3;

	public static String QuickEditDialog_4;

	public static String QuickEditDialog_5;

	public static String QuickEditDialog_6;

	public static String QuickEditDialog_7;

	public static String QuickEditDialog_8;

	public static String QuickEditDialog_9;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class only serves as a holder of static fields.
	 */
	private Messages() {
	}

}
