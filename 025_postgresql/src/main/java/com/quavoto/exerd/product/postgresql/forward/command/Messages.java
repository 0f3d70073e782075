/*
 * Holds the localized labels of the create commands: the static block has NLS fill each public
 * static String field from the messages bundle, matching keys to field names.
 */
package com.quavoto.exerd.product.postgresql.forward.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.forward.command.messages"; //$NON-NLS-1$
    public static String DCreateSequenceCommand_0;
    public static String DCreateTablespaceCommand_0;
    public static String DCreateUserDatatypeCommand_0;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
