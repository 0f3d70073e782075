/*
 * Binds each public static String field to the entry with the same key in the message bundle when
 * the class first loads; other classes read the fields directly.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.routines;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle; NLS looks up locale variants of it.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.routines.messages"; //$NON-NLS-1$
    public static String FunctionDDLPropertyTab_3;
    public static String FunctionDDLPropertyTab_COMMON;
    public static String FunctionDDLPropertyTab_FUNCTION;
    public static String FunctionDDLPropertyTab_DEVELOP_MOD;
    public static String FunctionDDLPropertyTab_4;
    public static String FunctionDDLPropertyTab_5;
    public static String FunctionDDLPropertyTab_6;
    public static String FunctionDDLPropertyTab_CREATE_TYPE;
    public static String FunctionDDLPropertyTab_DROP_TYPE;
    public static String FunctionDDLPropertyTab_9;
    public static String FunctionDDLPropertyTab_10;
    public static String FunctionDDLPropertyTab_11;
    public static String FunctionDDLPropertyTab_12;
    public static String FunctionDDLPropertyTab_13;
    public static String FunctionDDLPropertyTab_14;
    public static String ProcedureDDLPropertyTab_PROCEDURE;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private constructor, because the class holds only static fields.
     */
    private Messages() {
    }

}
