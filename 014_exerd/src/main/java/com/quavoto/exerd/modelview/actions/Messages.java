/*
 * Holds localized strings for the model view actions, filled by NLS from the messages bundle when
 * the class loads; each public static field receives the bundle value whose key matches its exact
 * name.
 */
package com.quavoto.exerd.modelview.actions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.modelview.actions.messages"; //$NON-NLS-1$


	public static String InteractionModeDropDownMenuAction_0;

	/**
	 * Ascending and descending sort labels, one pair per kind of model list.
	 */
	public static String ASC_BUSINESS_AREAS;
	public static String DESC_BUSINESS_AREAS;


	public static String ASC_DIAGRAMS;
	public static String DESC_DIAGRAMS;

	public static String ASC_TABLES;
	public static String DESC_TABLES;

	public static String ASC_VIEWS;
	public static String DESC_VIEWS;

	public static String ASC_FUNCTIONS;
	public static String DESC_FUNCTIONS;

	public static String ASC_PROCEDURES;
	public static String DESC_PROCEDURES;

	public static String ASC_SCHEMAS;
	public static String DESC_SCHEMAS;




	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
