/*
 * Holds the palette's localized strings. When the class is first loaded, NLS fills each public
 * static String field from the bundle named by BUNDLE_NAME, and callers such as the tool entries
 * then read the fields directly.
 */
package com.quavoto.exerd.palette;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle. A key in it is bound to the field with the same name.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.palette.messages"; //$NON-NLS-1$

    public static String CSelectionTool_0;

    public static String ExerdPalettePage_1;

    public static String ExerdPaletteRoot_0;

    public static String ExerdPaletteRoot_1;

    public static String ExerdPaletteRoot_3;

    public static String ExerdPaletteRoot_4;

    public static String ExerdPaletteRoot_6;

    public static String NewIdentifyingRelationToolEntry_0;

    public static String NewIdentifyingRelationToolEntry_1;

    public static String NewNonIdentifyingRelationToolEntry_0;

    public static String NewNonIdentifyingRelationToolEntry_1;

    public static String NewNoteToolEntry_0;

    public static String NewNoteToolEntry_1;

    public static String NewTableToolEntry_0;

    public static String NewTableToolEntry_1;

    public static String PanToolEntry_0;

    public static String PanToolEntry_1;

    public static String PanTool_0;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private, because the class only serves its static fields.
     */
    private Messages() {
    }
}
