/*
 * Localized strings for the DDL generator extensions. When the class loads, NLS.initializeMessages
 * fills each public static String field from the bundle entry whose key equals the field name.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.messages"; //$NON-NLS-1$

    public static String UNDEFINED;
    public static String UNDEFINED_DATA_TYPE;
    public static String UNDEFINED_LOGICAL_NAME;
    public static String UNDEFINED_NAME;

    static {
	    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
