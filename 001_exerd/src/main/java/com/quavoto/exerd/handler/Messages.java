/*
 * Holds the handler package's user-facing strings as public static fields. Eclipse's NLS fills
 * them from the properties bundle named by BUNDLE_NAME when the class is first loaded. Each field
 * is matched to the key with exactly the same name, so a field and its key must be renamed
 * together. Handlers read the fields directly, as command labels, dialog defaults and console or
 * assertion messages.
 */
package com.quavoto.exerd.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. Locale variants are looked up by adding a locale suffix
	 * to this name.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.handler.messages"; //$NON-NLS-1$
	public static String APPLY_COLUMN_FILTER;
	public static String AbstractCreateRequestHandler_2;
	public static String ChangeToolHandler_3;
	public static String ChangeToolHandler_4;
	public static String SORT;
	/**
	 * Label of the compound command that hides the selected relations.
	 */
	public static String HIDE_RELATION;
	public static String HideAllChildRelationHandler_0;
	public static String RemoveDomainHandler_0;
	public static String ExerdHandler_0;
	public static String ExerdHandler_1;
	public static String ExerdHandler_2;
	public static String ChangeViewSettingsWithPresetHandler_2;
	/**
	 * Printed on the console warning stream, just before the stack trace, when the domain view
	 * cannot be opened.
	 */
	public static String FindDomainHandler_0;
	public static String AlignTypeValues_0;
	public static String AlignTypeValues_2;
	public static String AlignTypeValues_4;
	public static String AlignTypeValues_6;
	public static String AlignTypeValues_8;
	public static String AlignTypeValues_10;
	public static String RemoveOtherDiagramsHandler_0;
	public static String RemoveOtherDiagramsHandler_1;
	public static String ExerdHandler_3;
	public static String ExerdHandler_4;
	public static String ExerdHandler_5;
	public static String ExerdHandler_6;
	public static String ConfirmVersionHandler_1;
	public static String BinaryDumpHandler_0;
	public static String BinaryDumpHandler_2;
	public static String ConvertToXMLHandler_0;
	public static String ConvertToXMLHandler_1;
	public static String ConvertToXMLHandler_2;
	public static String ChangeTableThemeHandler_2;
	public static String DomainExportHandler_0;
	public static String DomainExportHandler_1;
	public static String DomainExportHandler_2;
	public static String DomainExportHandler_3;
	public static String DomainExportHandler_4;
	public static String DomainExportHandler_5;
	public static String DomainExportHandler_6;
	public static String DomainExportHandler_7;
	public static String DomainExportHandler_8;
	public static String DomainExportHandler_9;
	public static String DomainExportHandler_10;
	public static String DomainExportHandler_11;
	public static String DomainExportHandler_15;
	public static String DomainExportHandler_16;
	public static String DomainExportHandler_17;
	public static String SetNameHandler_2;
	public static String UndoHandler_1;
	public static String UndoHandler_2;
	public static String RedoHandler_1;
	public static String RedoHandler_2;
	public static String NoteColorHandler_3;
	public static String NoteColorHandler_4;
	public static String NoteColorHandler_5;
	/**
	 * Used as a MessageFormat pattern, with the unsupported property name as argument {0}. Single
	 * quotes in its text therefore act as quoting characters.
	 */
	public static String NoteColorHandler_8;
	public static String RemoveDiagramHandler_0;
	public static String RemoveDiagramHandler_1;
	public static String RemoveDiagramHandler_2;
	public static String RemoveHandler_0;
	/**
	 * These two are the logical and physical names given to a new diagram before the user edits
	 * them in the quick-edit dialog. NewDiagramHandler_2 labels the creation command.
	 */
	public static String NewDiagramHandler_NEW_DIAGRAM_LOGICAL_NAME;
	public static String NewDiagramHandler_NEW_DIAGRAM_PHYSICAL_NAME;
	public static String NewDiagramHandler_2;
	public static String DuplicateDiagramHandler_1;
	public static String DiagramSelectDialog_0;
	public static String DiagramSelectDialog_1;
	public static String FilterTableHandler_2;
	public static String ToggleTermDictionaryHandler_9;
	public static String ToggleTermDictionaryHandler_4;
	public static String ToggleTermDictionaryHandler_3;
	public static String ToggleTermDictionaryHandler_2;
	public static String ToggleTermDictionaryHandler_8;
	public static String ToggleTermDictionaryHandler_5;
	public static String ToggleTermDictionaryHandler_6;
	public static String ToggleTermDictionaryHandler_7;
	public static String ChangeInteractionModeHandler_6;
	public static String ChangeInteractionModeHandler_4;
	public static String ChangeInteractionModeHandler_5;
	public static String TogglePrimaryKeyHandler_1;
	public static String AbstractDomainSortHandler_0;
	public static String DeleteModelHandler_0;
	public static String SelectHandler_6;
	public static String SelectHandler_7;
	public static String SelectHandler_8;
	public static String SelectHandler_9;
	public static String SelectHandler_10;
	public static String SelectHandler_12;
	public static String SelectHandler_13;
	public static String SelectHandler_0;
	public static String SelectHandler_14;
	public static String SelectAllHandler_0;
	public static String CreateChildDomainHandler_0;
	public static String CreateDomainHandler_0;
	public static String ToggleTableHeaderVisibilityHandler_1;
	public static String ToggleTableHeaderVisibilityHandler_2;
	public static String ToggleColumnVisibilityHandler_0;
	public static String ToggleColumnVisibilityHandler_1;
	public static String ToggleColumnVisibilityHandler_2;
	public static String ShowInContributionItem_0;
	public static String ShowInContributionItem_1;
	public static String ShowInContributionItem_2;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are made; all access goes through the static fields.
	 */
	private Messages() {
	}
}
