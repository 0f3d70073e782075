/*
 * Holds the localized strings used by the property-page editors and dialogs. The static
 * initializer hands this class to NLS.initializeMessages, which loads the bundle named by
 * BUNDLE_NAME and fills each public static String field whose name matches a key. Fields are
 * grouped by a prefix naming the class that reads them, followed by an index. For the name
 * editors, _0 is a conflict message taking a kind and a conflicting name, _1 is a title taking a
 * kind, and _3 to _8 are kind labels.
 */
package com.quavoto.exerd.propertyPages;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved in this package with locale variants tried
	 * first.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.propertyPages.messages"; //$NON-NLS-1$
	/**
	 * Read only by LogicalNameEcoreEditingSupport: _0 and _1 build the conflict error, and _3 to
	 * _8 are the labels that its getKind returns.
	 */
	public static String LogicalNameEcoreEditingSupport_0;
	public static String LogicalNameEcoreEditingSupport_1;
	public static String LogicalNameEcoreEditingSupport_3;
	public static String LogicalNameEcoreEditingSupport_4;
	public static String LogicalNameEcoreEditingSupport_5;
	public static String LogicalNameEcoreEditingSupport_6;
	public static String LogicalNameEcoreEditingSupport_7;
	public static String LogicalNameEcoreEditingSupport_8;
	/**
	 * Read only by LogicalNameViewerColumnContents, in the same layout as the group above, for its
	 * error dialog and getKind.
	 */
	public static String LogicalNameViewerColumnContents_0;
	public static String LogicalNameViewerColumnContents_1;
	public static String LogicalNameViewerColumnContents_3;
	public static String LogicalNameViewerColumnContents_4;
	public static String LogicalNameViewerColumnContents_5;
	public static String LogicalNameViewerColumnContents_6;
	public static String LogicalNameViewerColumnContents_7;
	public static String LogicalNameViewerColumnContents_8;
	/**
	 * Read only by PhysicalNameEcoreEditingSupport, with the same index meanings as the logical
	 * groups.
	 */
	public static String PhysicalNameEcoreEditingSupport_0;
	public static String PhysicalNameEcoreEditingSupport_1;
	public static String PhysicalNameEcoreEditingSupport_3;
	public static String PhysicalNameEcoreEditingSupport_4;
	public static String PhysicalNameEcoreEditingSupport_5;
	public static String PhysicalNameEcoreEditingSupport_6;
	public static String PhysicalNameEcoreEditingSupport_7;
	public static String PhysicalNameEcoreEditingSupport_8;
	/**
	 * Read only by PhysicalNameViewerColumnContents, with _0 as the dialog message, _1 as the
	 * title and _3 to _8 as kind labels.
	 */
	public static String PhysicalNameViewerColumnContents_0;
	public static String PhysicalNameViewerColumnContents_1;
	public static String PhysicalNameViewerColumnContents_3;
	public static String PhysicalNameViewerColumnContents_4;
	public static String PhysicalNameViewerColumnContents_5;
	public static String PhysicalNameViewerColumnContents_6;
	public static String PhysicalNameViewerColumnContents_7;
	public static String PhysicalNameViewerColumnContents_8;
	public static String PrimaryKeyConstraintLogicalNameEcoreEditingSupport_0;
	public static String PrimaryKeyConstraintLogicalNameEcoreEditingSupport_1;
	public static String PrimaryKeyConstraintLogicalNameEcoreEditingSupport_2;
	public static String PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_0;
	public static String PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_1;
	public static String PrimaryKeyConstraintPhysicalNameEcoreEditingSupport_2;
	public static String PropertyDialog_1;
	public static String PropertyDialog_12;
	public static String PropertyDialog_13;
	public static String PropertyDialog_14;
	public static String PropertyDialog_2;
	public static String PropertyDialog_5;
	public static String PropertyDialog_6;
	public static String PropertyDialog_7;
	public static String PropertyPage_1;
	public static String PropertyPage_2;
	public static String PropertyPage_3;
	public static String PropertyPage_4;
	public static String PropertyPage_5;
	public static String PropertyUtil_1;
	public static String PropertyUtil_2;
	public static String PropertyUtil_3;
	public static String PropertyUtil_4;
	public static String PropertyUtil_5;
	
	static {
		// This runs on first access to the class, so every field is filled before any of these
		// strings is read.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that no instances are made; only the static fields are meant to be used.
	 */
	private Messages() {
	}
}
