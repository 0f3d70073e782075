/*
 * Holds the wizard's localized strings. When the class loads, the static block has NLS assign each
 * public static field the value of the same-named key from the messages properties bundle, so a
 * field name must match its key exactly.
 */
package com.quavoto.exerd.export.model.wizard.sqlite;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.export.model.wizard.sqlite.messages"; //$NON-NLS-1$

	public static String SQLiteWizardPageOne_0;
	public static String SQLiteWizardPageOne_1;
	public static String SQLiteWizardPageOne_2;
	public static String SQLiteWizardPageOne_3;
	public static String SQLiteWizardPageOne_4;
	public static String SQLiteWizardPageOne_5;

	public static String SQLiteWizard_0;
	public static String SQLiteWizardPageOne_6;

	public static String SQLiteWizard_2;

	public static String SQLiteWizard_3;

	public static String SQLiteWizard_4;
	
	
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}

}
