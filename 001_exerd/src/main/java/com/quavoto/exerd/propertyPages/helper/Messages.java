/*
 * Holds the localized UI strings for the property pages, dialogs and viewer columns of this
 * package as public static fields. The static initializer hands the class to
 * NLS.initializeMessages, which reads the properties bundle named by BUNDLE_NAME and gives each
 * field the value whose key equals the field's name. Callers read the fields directly, and some
 * values are MessageFormat patterns filled in where they are used. Loading happens once, when the
 * class is first initialized, so every field is set before any caller can read it.
 */
package com.quavoto.exerd.propertyPages.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. NLS resolves it through the class loader and picks the
	 * best locale variant, so moving or renaming the properties file means changing this string
	 * too.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.propertyPages.helper.messages"; //$NON-NLS-1$
	
	
	

	/**
	 * Each field's name is its key in the bundle, so renaming a field without renaming the key
	 * breaks the lookup. NLS puts a missing-message placeholder in a field whose key is absent
	 * instead of leaving it null.
	 */
	public static String TablePropertyPage_0;
	public static String TablePropertyPage_1;
	public static String TablePropertyPage_2;
	public static String TablePropertyPage_3;

	public static String ViewPropertyPage_0;
	public static String ViewPropertyPage_1;
	public static String ViewPropertyPage_2;
	public static String ViewPropertyPage_3;
	public static String ViewPropertyPage_10;
	public static String ViewPropertyPage_11;
	public static String ViewPropertyPage_12;
	public static String ViewPropertyPage_13;
	public static String ViewPropertyPage_14;
	
	public static String UserDefinedPropertiesTab_KEY;
	public static String UserDefinedPropertiesTab_VALUE;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}
	
	/**
	 * These fields come after the static block but are still filled by it, because a field with no
	 * initializer is not reassigned during class initialization. Giving one of them an initializer
	 * here would overwrite the loaded value.
	 */
	public static String SetPropertyValueCommand_0;
	public static String SetPropertyKeyCommand_0;
	public static String PutPropertyCommand_0;
	public static String RemoveUserDefinedPropertyCommand_0;
	public static String TablePropertyPage_4;
	public static String TablePropertyPage_5;
	public static String PrimaryKeyViewerColumnContents_0;
	/**
	 * The two NameOwnerBasicPropertyPage values are patterns whose {0} receives the element's type
	 * name through MessageFormat.format, so a literal apostrophe in their text must be doubled.
	 */
	public static String NameOwnerBasicPropertyPage_0;
	public static String NameOwnerBasicPropertyPage_1;
	public static String ColumnPropertyPage_1;
	public static String ColumnPropertyPage_2;
	public static String ColumnPropertyPage_3;
	public static String ColumnPropertyPage_0;
	/**
	 * Keys follow the owner-name and suffix pattern; the suffix only has to be unique within the
	 * bundle, and gaps or order in the numbering have no effect on loading.
	 */
	public static String DataTypeViewerColumnContents_NO_DATA_TYPE;
	public static String DefaultValueViewerColumnContents_NO_DEFAULT_VALUE;
	public static String DefaultValueTabForViewer_0;
	public static String DefaultValueTabForViewer_1;
	public static String DomainViewerColumnContents_NO_DOMAIN;
	public static String ViewPropertyPage_16;
	public static String ViewPropertyPage_18;
	public static String UserDefinedPropertiesTab_4;
	public static String UseIndexingViewerColumnContents_0;
	public static String UseIndexingViewerColumnContents_1;
	public static String UseIndexingViewerColumnContents_2;
	public static String IdentifyingViewerColumnContents_ERROR;
	public static String IdentifyingViewerColumnContents_IDENTIFY;
	public static String IdentifyingViewerColumnContents_NON_IDENTIFY;
	public static String ColumnContributedPropertyPage_0;
	public static String ColumnContributedPropertyPage_1;
	public static String ColumnContributedPropertyPage_2;
	public static String ColumnContributedPropertyPage_3;
	public static String UserDefinedPropertiesTab_2;
	public static String UserDefinedPropertiesTab_3;
	public static String UserDefinedPropertiesTab_6;
	public static String UserDefinedPropertiesTab_7;
	public static String UserDefinedPropertiesTab_8;
	public static String UserDefinedPropertiesTab_9;
	public static String UserDefinedPropertiesTab_10;
	public static String ColumnReferenceTabForViewer_0;
	public static String ColumnReferenceTabForViewer_1;
	public static String ColumnReferenceTabForViewer_2;
	public static String ColumnReferenceTabForViewer_3;
	public static String CreateColumnReferenceDialog_1;
	public static String CreateColumnReferenceDialog_2;
	public static String AddColumnReferenceAction_0;
	public static String AddColumnReferenceAction_1;
	public static String AddColumnReferenceAction_2;
	public static String AddColumnReferenceAction_3;
	public static String AddColumnReferenceAction_4;
	public static String AddColumnReferenceAction_5;
	public static String ColumnReferenceTabForViewer_6;
	public static String ColumnReferenceTabForViewer_7;
	public static String ChildColumnViewerColumnContents_0;
	public static String ParentColumnViewerColumnContents_0;
	public static String ParentColumnViewerColumnContents_1;
	public static String ChildColumnViewerColumnContents_3;
	public static String ChildColumnViewerColumnContents_4;
	public static String ChildColumnViewerColumnContents_5;
	public static String ChildColumnViewerColumnContents_6;
	public static String ChildColumnViewerColumnContents_7;
	public static String ParentTableSelectionDialog_0;
	public static String ParentTableSelectionDialog_1;
	public static String ParentTableSelectionDialog_2;
	public static String ParentTableSelectionDialog_3;
	public static String ParentTableSelectionDialog_4;
	public static String ParentTableSelectionDialog_5;
	public static String ParentTableSelectionDialog_6;
	public static String ParentTableSelectionDialog_7;
	public static String ParentTableSelectionDialog_8;
	public static String ParentTableSelectionDialog_9;
	public static String ParentTableSelectionDialog_10;
	public static String ConstraintPhysicalAttributesPropertyTabForViewer_0;
	public static String ConstraintKindViewerColumnContents_0;
	public static String ConstraintViewerContents_0;
	public static String RelationshipViewerContents_0;
	public static String IndexColumnTabForViewer_0;
	public static String IndexColumnTabForViewer_1;
	public static String IndexColumnTabForViewer_2;
	public static String IndexColumnTabForViewer_3;
	public static String IndexColumnTabForViewer_4;
	public static String IndexColumnTabForViewer_5;
	public static String IndexColumnTabForViewer_6;
	public static String IndexColumnTabForViewer_7;
	public static String IndexColumnTabForViewer_8;
	public static String IndexColumnTabForViewer_9;
	public static String IndexColumnOrderColumnViewerContents_0;
	public static String IndexColumnOrderColumnViewerContents_1;
	public static String IndexLogicalTypeViewerColumnContents_0;
	public static String IndexLogicalTypeViewerColumnContents_1;
	public static String IndexLogicalTypeViewerColumnContents_2;
	public static String IndexLogicalTypeViewerColumnContents_3;
	public static String IndexLogicalTypeViewerColumnContents_4;
	public static String UseConstraintViewerColumnContents_0;
	public static String UseConstraintViewerColumnContents_1;
	public static String UseConstraintViewerColumnContents_2;
}
