/*
 * Holds the localized strings for the policy classes; the static initializer has NLS fill each
 * public static String field from the key of the same name in the
 * com.quavoto.exerd.policy.messages properties bundle.
 */
package com.quavoto.exerd.policy;

import org.eclipse.osgi.util.NLS;

/**
 * policy 패키지의 다국어 처리를 돕기 위한 클래스
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, and renaming it or a field without changing the matching
	 * key leaves that field without its text.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.policy.messages"; //$NON-NLS-1$
	public static String CellFocusEditPolicy_0;
	public static String ColumnComponentEditPolicy_0;
	public static String ColumnComponentEditPolicy_1;
	public static String ColumnDataTypeDirectEditPolicy_0;
	public static String ColumnDomainElementDirectEditPolicy_3;
	public static String ColumnDropTargetPolicy_0;
	public static String ColumnNameDirectEditPolicy_0;
	public static String ColumnNameDirectEditPolicy_1;
	public static String ColumnDataTypeEditPolicy;
	public static String ColumnNullableDirectEditPolicy_0;
	public static String ColumnOppositeModeNameDirectEditPolicy_0;
	public static String ColumnOppositeModeNameDirectEditPolicy_1;
	public static String DiagramLayoutEditPolicy_0;
	public static String DiagramLayoutEditPolicy_1;
	public static String DiagramLayoutEditPolicy_4;
	public static String DiagramLayoutEditPolicy_5;
	public static String DiagramLayoutEditPolicy_6;
	public static String DiagramLayoutEditPolicy_7;
	public static String NoteBalloonPointEditPolicy_0;
	public static String NoteResizePolicy_0;
	public static String NoteResizePolicy_1;
	public static String RelationDirectEditPolicy_0;
	public static String TableDiagramConnectionPolicy_1;
	public static String TableDiagramConnectionPolicy_3;
	public static String TableDiagramLayoutPolicy_0;
	public static String TableDiagramLayoutPolicy_1;
	public static String TableDiagramSelectionEditPolicy_0;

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
