/*
 * Holds the wizard's localised UI strings as static fields, filled in from a resource bundle when
 * the class loads.
 */
package com.quavoto.exerd.diagramwizard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; each key in it is matched to a public static String
	 * field below with the same name.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.diagramwizard.messages"; //$NON-NLS-1$
	public static String DiagramWizard_0;
	public static String GenerateDiagramJob_0;
	public static String GenerateDiagramJob_1;
	public static String GenerateDiagramJob_2;
	public static String GenerateDiagramJob_3;
	public static String GenerateDiagramJob_5;
	public static String GenerateDiagramJob_6;
	public static String InitialRequestPage_0;
	public static String InitialRequestPage_10;
	public static String InitialRequestPage_11;
	public static String InitialRequestPage_12;
	public static String InitialRequestPage_13;
	public static String InitialRequestPage_14;
	public static String InitialRequestPage_15;
	public static String InitialRequestPage_16;
	public static String InitialRequestPage_17;
	public static String InitialRequestPage_8;
	public static String InitialRequestPage_9;
	public static String RequestEditPage_10;
	public static String RequestEditPage_11;
	public static String RequestEditPage_12;
	public static String RequestEditPage_14;
	public static String RequestEditPage_17;
	public static String RequestEditPage_2;
	public static String RequestEditPage_3;
	public static String RequestEditPage_6;
	public static String RequestEditPage_8;
	public static String RequestEditPage_9;
	public static String RequestGenerator_0;
	public static String RequestGenerator_1;
	public static String RequestGenerator_2;
	public static String RequestGenerator_3;
	public static String RequestGenerator_4;
	public static String RequestGenerator_5;
	/**
	 * Fields must stay public, static and non-final so NLS can assign them by reflection. A field
	 * with no matching key gets a placeholder text rather than the real message.
	 */
	public static String RequestGenerator_7;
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
