/*
 * Holds the localized strings of the editor helpers in public static fields. When the class is
 * first loaded, NLS fills each field from the key of the same name in the properties bundle named
 * by BUNDLE_NAME.
 */
package com.quavoto.exerd.editor.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.editor.helper.messages"; //$NON-NLS-1$
	public static String CCommandStackPropertyTester_0;
	public static String CCommandStackPropertyTester_3;
	public static String CRedoAction_0;
	public static String CRedoAction_2;
	public static String CRedoAction_4;
	public static String CUndoAction_0;
	public static String CUndoAction_2;
	public static String CUndoAction_4;
	public static String Runner_0;
	public static String Runner_1;
	public static String Runner_2;
	public static String SaveJob_0;
	public static String SaveJob_1;
	public static String SelectAndRevealJob_0;
	public static String ZoomControl_1;
	public static String ZoomControl_3;
	public static String ZoomControl_4;
	public static String ZoomControl_5;
	public static String ZoomControl_6;
	public static String ZoomControl_7;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor stops instances; the strings are read only through the static
	 * fields.
	 */
	private Messages() {
	}
}
