/*
 * Holds localized UI strings for the diagram edit parts. The static initializer asks NLS to load
 * the com.quavoto.exerd.part.messages bundle and fill each public static field from the bundle key
 * with the same name, so callers read text as plain fields such as Messages.TableHeaderEditPart_0.
 * Adding a message therefore takes both a new field here and a matching key in the bundle's
 * properties file.
 */
package com.quavoto.exerd.part;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Bundle base name that NLS resolves on the classpath; it must match the package path and base
	 * name of the properties file.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.part.messages"; //$NON-NLS-1$
	public static String CommonConnectionEditPart_0;
	public static String DiagramTheme_4;
	public static String DiagramTheme_6;
	public static String DiagramTheme_0;
	public static String DiagramTheme_2;
	public static String DocumentController_0;
	public static String DocumentController_1;
	public static String ExclusiveResource_0;
	public static String TableDiagramEditPartForceRefreshJob_0;
	public static String TableDiagramEditPartForceRefreshJob_1;
	public static String TableDiagramEditPartForceRefreshJob_2;
	public static String CommonEditPart_0;
	public static String TableCommentEditPart_0;
	public static String TableColumnEditPart_0;
	public static String TableColumnEditPart_1;
	public static String ColumnNullableElementEditPart_0;
	public static String ColumnNullableElementEditPart_1;
	public static String ColumnDataTypeElementEditPart_0;
	public static String TableDiagramEditPart_3;
	public static String TableDiagramEditPart_5;
	public static String TableHeaderEditPart_2;
	public static String TableHeaderEditPart_3;
	public static String TableHeaderEditPart_0;
	public static String TableHeaderEditPart_1;
	public static String TableHeaderEditPart_4;
	public static String TableHeaderEditPart_5;
	public static String TableHeaderEditPart_6;
	public static String TableHeaderEditPart_7;
	public static String ExerdDiagramEditPartFactory_0;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The class is only a holder of static fields, so it is never instantiated.
	 */
	private Messages() {
	}
}
