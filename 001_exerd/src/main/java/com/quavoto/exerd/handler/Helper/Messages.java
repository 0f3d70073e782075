/*
 * Loads localized UI strings for this package with Eclipse NLS. A static initializer calls
 * NLS.initializeMessages, which fills each public static String field from the properties bundle
 * named by BUNDLE_NAME, matching each field name to a key. Renaming a field therefore needs the
 * same change to its key in the properties files, or the field will not get its text. No instances
 * are made: callers read the static fields directly, as the dialogs and editors in this package
 * do.
 */
package com.quavoto.exerd.handler.Helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * The base name of the bundle. NLS resolves it to messages.properties in this package, plus
     * locale-suffixed variants for the running locale.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.handler.Helper.messages"; //$NON-NLS-1$
    /**
     * Each key is a class name plus an index. Gaps in the numbering simply mean no key exists for
     * that index.
     */
    public static String CellToShowEditor_0;
    public static String CellToShowEditor_1;
    public static String CellToShowEditor_10;
    public static String CellToShowEditor_11;
    public static String CellToShowEditor_13;
    public static String CellToShowEditor_15;
    public static String CellToShowEditor_16;
    public static String CellToShowEditor_17;
    public static String CellToShowEditor_2;
    public static String CellToShowEditor_3;
    public static String CellToShowEditor_4;
    public static String CellToShowEditor_5;
    public static String CellToShowEditor_6;
    public static String CellToShowEditor_7;
    public static String CellToShowEditor_8;
    public static String CellToShowEditor_9;
    public static String CustomizeCellDialog_0;
    public static String CustomizeCellDialog_1;
    public static String CustomizeCellDialog_2;
    public static String DiagramOrderEditor_0;
    public static String DiagramOrderEditor_1;
    public static String DiagramOrderEditor_2;
    public static String DiagramOrderEditor_3;
    public static String DiagramOrderEditor_4;
    public static String DiagramOrderEditor_5;
    public static String DiagramOrderEditor_6;
    public static String DiagramOrderEditor_7;
    public static String EditDiagramOrderHandler_1;
    public static String FindTableDialog2_0;
    public static String FindTableDialog2_1;
    public static String FindTableDialog2_4;
    public static String FindTableDialog2_5;
    public static String FindTableDialog2_6;
    public static String FindTableDialog_0;
    public static String FindTableDialog_1;
    public static String FindTableDialog_2;
    public static String FindTableDialog_3;
    public static String PresetEditor_0;
    public static String PresetEditor_1;
    public static String PresetEditor_2;
    public static String PresetEditor_3;
    public static String PresetEditor_4;
    public static String PresetEditor_5;
    public static String PresetEditor_6;
    public static String PresetEditor_7;
    public static String PresetEditor_8;
    public static String SelectDialog_0;
    public static String SelectDialog_1;
    public static String SelectDialog_2;
    public static String TableCommentLabelProvider_0;
    public static String TableLabelProvider_0;
    public static String TableSettingsEditor_0;
    public static String TableSettingsEditor_1;
    public static String TableSettingsEditor_2;
    public static String TableSettingsEditor_3;
    public static String TableSettingsEditor_4;
    public static String TableSettingsEditor_5;
    public static String TableSettingsEditor_6;
    public static String TableSettingsEditor_7;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor keeps the class from being instantiated, since only its static
     * fields are used.
     */
    private Messages() {
    }
}
