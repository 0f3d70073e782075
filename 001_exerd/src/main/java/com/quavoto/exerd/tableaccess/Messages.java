/*
 * Loads the messages resource bundle into the public static String fields through NLS when the
 * class is first loaded, matching each field to the bundle key of the same name. The dialog reads
 * its menu labels, job name and hint texts from these fields.
 */
package com.quavoto.exerd.tableaccess;

import org.eclipse.osgi.util.NLS;

/**
 * ダイアログの文字列
 */
public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.tableaccess.messages"; //$NON-NLS-1$
    public static String QuickTableAccessDialog_10;
    public static String QuickTableAccessDialog_11;
    public static String QuickTableAccessDialog_12;
    public static String QuickTableAccessDialog_13;
    public static String QuickTableAccessDialog_14;
    public static String QuickTableAccessDialog_15;
    public static String QuickTableAccessDialog_20;
    public static String QuickTableAccessDialog_21;
    public static String QuickTableAccessDialog_23;
    public static String QuickTableAccessDialog_24;
    public static String QuickTableLookContentProvider_1;
    public static String QuickTableLookContentProvider_3;
    public static String QuickTableLookContentProvider_5;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The class only holds static fields, so the constructor is private and it is never
     * instantiated.
     */
    private Messages() {}
}
