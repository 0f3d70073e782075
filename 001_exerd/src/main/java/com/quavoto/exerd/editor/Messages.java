/*
 * Holds the translated strings for the editor package as public static fields, one per key in the
 * properties bundle named by BUNDLE_NAME. The static initializer has NLS fill every field by
 * matching its name to a key when the class is first loaded. Callers therefore read fields
 * directly, as in Messages.ExerdInternalJobViewer_0, and never look up keys by string.
 */
package com.quavoto.exerd.editor;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  /**
   * Base name of the properties bundle, resolved against the class path.
   */
  private static final String BUNDLE_NAME = "com.quavoto.exerd.editor.messages"; //$NON-NLS-1$

	/**
	 * Field names must equal the keys in the bundle; renaming a field without renaming its key
	 * leaves that field without its translated text.
	 */
	public static String AbstractDiagramEditor_0;
	public static String AbstractDiagramEditor_1;
	public static String AbstractDiagramEditor_17;
	public static String AbstractDiagramEditor_18;
	public static String AbstractDiagramEditor_19;
	public static String AbstractDiagramEditor_2;
	public static String AbstractDiagramEditor_20;
	public static String AbstractDiagramEditor_21;
	public static String AbstractDiagramEditor_22;
	public static String AbstractDiagramEditor_23;
	public static String AbstractDiagramEditor_25;
	public static String AbstractDiagramEditor_28;
	public static String AbstractDiagramEditor_29;
	public static String AbstractDiagramEditor_3;
	public static String AbstractDiagramEditor_30;
	public static String AbstractDiagramEditor_34;
	public static String AbstractDiagramEditor_37;
	public static String AbstractDiagramEditor_38;
	public static String AbstractDiagramEditor_39;
	public static String AbstractDiagramEditor_4;
	public static String AbstractDiagramEditor_40;
	public static String AbstractDiagramEditor_41;
	public static String AbstractDiagramEditor_42;
	public static String AbstractDiagramEditor_43;
	public static String AbstractDiagramEditor_44;
	public static String AbstractDiagramEditor_45;
	public static String AbstractDiagramEditor_5;
	public static String AbstractDiagramEditor_6;
	public static String AbstractDiagramEditor_PURCHASE_DESCRIPTION;
	public static String EXerdDropTargetListener_0;
	public static String EXerdDropTargetListener_1;
	public static String ExerdEditDomain_0;
	public static String ExerdEditDomain_3;
	public static String ExerdEditDomain_4;
	public static String ExerdEditDomain_5;
	public static String ExerdInternalJobViewer_0;
	public static String ExerdInternalJobViewer_1;
	public static String ExerdInternalJobViewer_2;
	public static String SaveAsExternalFileJob_0;
	public static String SaveAsExternalFileJob_1;
	public static String SaveAsIFileJob_0;
	public static String SaveAsIFileJob_1;
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private constructor, because the class only carries static fields and is never instantiated.
   */
  private Messages() {}
}
