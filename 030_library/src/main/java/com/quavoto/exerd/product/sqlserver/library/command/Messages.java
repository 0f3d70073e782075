/*
 * Holds localized command labels as static strings that Eclipse NLS fills from the messages
 * bundle, matching each field to the property key of the same name.
 */
package com.quavoto.exerd.product.sqlserver.library.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.library.command.messages"; //$NON-NLS-1$
    public static String Move_selected_include_column_to_above;
    public static String Move_selected_index_column_expression_to_below;
    public static String DCreateSequenceCommand;
    public static String DRemoveSequenceCommand;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {}
}
