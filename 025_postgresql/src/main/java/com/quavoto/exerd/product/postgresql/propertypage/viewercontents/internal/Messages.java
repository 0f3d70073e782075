/*
 * Holds the localized strings for this package's dialogs and viewer column. When the class first
 * loads, NLS.initializeMessages fills each public static String field from the bundle named by
 * BUNDLE_NAME, matching each field's name to a key in that bundle.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal.messages"; //$NON-NLS-1$

	public static String AddIndexDialog_0;
	public static String AddIndexDialog_1;
	public static String AddIndexDialog_2;
	public static String AddIndexDialog_3;
	public static String AddIndexDialog_4;
	public static String AddIndexDialog_5;
	public static String AddIndexDialog_6;
	public static String AddIndexDialog_7;
	public static String AddIndexDialog_8;
	public static String AddIndexDialog_9;

	public static String PostgresqlUseConstraintViewerColumnContents_0;
	public static String PostgresqlUseConstraintViewerColumnContents_1;

	public static String RemoveTablespaceDialog_0;
	public static String RemoveTablespaceDialog_1;
	public static String RemoveTablespaceDialog_2;
	public static String RemoveTablespaceDialog_3;
	public static String RemoveTablespaceDialog_4;
	public static String RemoveTablespaceDialog_5;
	public static String RemoveTablespaceDialog_6;
	public static String RemoveTablespaceDialog_7;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor, because only the static fields are used.
	 */
	private Messages() {
	}
}
