/*
 * Loads the localized labels used by the exclusion constraint commands in this package.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal;

import org.eclipse.osgi.util.NLS;

/*
 * Class for Externalized String
 */
public class Messages extends NLS {

    /**
     * NLS.initializeMessages assigns each public static String field the bundle value whose key
     * matches the field name, once, when the class is initialized.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.messages"; //$NON-NLS-1$

    // Commands
    public static String DCreateExclusionConstraintCommand_0;
    public static String DRemoveExclusionConstraintCommand_0;

    // Static initialization
    static {
        // init resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * コンストラクター
     */
    private Messages() {
        // ここには何も追加しないこと
    }

}
