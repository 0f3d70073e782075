/*
 * Holds localized text for the Oracle reverse engineer; NLS fills the public static fields from
 * the messages bundle when the class loads.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.service.reverse2.messages"; //$NON-NLS-1$
    public static String OracleReverseEngineer_5;
    public static String OracleReverseEngineer_6;
    public static String OracleReverseEngineer_7;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so no instances are made; only the static fields are used.
     */
    private Messages() {
    }
}
