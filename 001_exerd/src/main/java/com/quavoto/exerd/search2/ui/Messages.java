/*
 * Holds the user-visible texts of the search request editors as public static String fields. NLS
 * fills them from the message bundle when the class is first loaded. Each field name is the key
 * looked up in the bundle. A field with no matching key gets NLS's missing-message text instead of
 * staying null.
 */
package com.quavoto.exerd.search2.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle in this package; locale-specific variants of the same
     * base name are picked up by NLS.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.search2.ui.messages"; //$NON-NLS-1$
    /**
     * Fields are grouped by the editor that reads them, and sorted as strings, so _10 through _14
     * come before _2.
     */
    public static String ColumnSearchRequestEditor_0;
    public static String ColumnSearchRequestEditor_1;
    public static String ColumnSearchRequestEditor_10;
    public static String ColumnSearchRequestEditor_11;
    public static String ColumnSearchRequestEditor_12;
    public static String ColumnSearchRequestEditor_13;
    public static String ColumnSearchRequestEditor_14;
    public static String ColumnSearchRequestEditor_2;
    public static String ColumnSearchRequestEditor_3;
    public static String ColumnSearchRequestEditor_4;
    public static String ColumnSearchRequestEditor_5;
    public static String ColumnSearchRequestEditor_6;
    public static String ColumnSearchRequestEditor_7;
    public static String ColumnSearchRequestEditor_8;
    public static String ColumnSearchRequestEditor_9;
    /**
     * The misspelled Rquest in these names must match the keys in the properties file exactly, or
     * the lookup finds no text.
     */
    public static String ConstraintSearchRquestEditor_0;
    public static String ConstraintSearchRquestEditor_1;
    public static String ConstraintSearchRquestEditor_2;
    public static String ConstraintSearchRquestEditor_3;
    public static String ExerdSearchRequestEditor_0;
    public static String ExerdSearchRequestEditor_1;
    public static String ExerdSearchRequestEditor_10;
    public static String ExerdSearchRequestEditor_11;
    public static String ExerdSearchRequestEditor_12;
    public static String ExerdSearchRequestEditor_13;
    public static String ExerdSearchRequestEditor_14;
    public static String ExerdSearchRequestEditor_15;
    public static String ExerdSearchRequestEditor_16;
    public static String ExerdSearchRequestEditor_17;
    public static String ExerdSearchRequestEditor_18;
    public static String ExerdSearchRequestEditor_19;
    public static String ExerdSearchRequestEditor_2;
    public static String ExerdSearchRequestEditor_20;
    public static String ExerdSearchRequestEditor_21;
    public static String ExerdSearchRequestEditor_22;
    public static String ExerdSearchRequestEditor_23;
    public static String ExerdSearchRequestEditor_24;
    public static String ExerdSearchRequestEditor_3;
    public static String ExerdSearchRequestEditor_4;
    public static String ExerdSearchRequestEditor_5;
    public static String ExerdSearchRequestEditor_6;
    public static String ExerdSearchRequestEditor_7;
    public static String ExerdSearchRequestEditor_8;
    public static String ExerdSearchRequestEditor_9;
    /**
     * Labels for the IndexSearchRquestEditor check boxes, in creation order: primary key, foreign
     * key, unique, non-unique.
     */
    public static String IndexSearchRquestEditor_0;
    public static String IndexSearchRquestEditor_1;
    public static String IndexSearchRquestEditor_2;
    public static String IndexSearchRquestEditor_3;
    /**
     * Text of the single label shown by NullSubEditor.
     */
    public static String NullSubEditor_0;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Only the static fields are used, so no instance is ever created.
     */
    private Messages() {
    }
}
