/*
 * Holds the localized strings for the PostgreSQL property-page viewer contents. The static block
 * has NLS fill each public static String field from the bundle named by BUNDLE_NAME.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

import org.eclipse.osgi.util.NLS;

/**
 * Messages definition.
 *
 */
public class Messages extends NLS {

	/** The bundle name. */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.propertypage.viewercontents.messages"; //$NON-NLS-1$

	static {
		// This runs once when the class loads, so the fields are set before any viewer contents
		// reads them. Fields are matched to bundle keys by name, so renaming a field means
		// renaming its key.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/** Messages. */
	public static String SequenceViewerContents_0;

	/** Messages. */
	public static String TriggerViewerContents_0;

	/** Messages. */
	public static String TriggerViewerContents_1;

	/** Messages. */
	public static String TriggerViewerContents_2;

	/** Messages. */
	public static String TriggerViewerContents_3;

	/** Messages. */
	public static String TablespaceViewerContents_0;

	/** Messages. */
	public static String IndexViewerContents_0;

	/** Messages. */
	public static String IndexViewerContents_1;

	/** Messages. */
	public static String IndexViewerContents_2;

	/** Messages. */
	public static String IndexViewerContents_3;

	/**
	 * Construct new Messages.
	 */
	private Messages() {
	}
}
