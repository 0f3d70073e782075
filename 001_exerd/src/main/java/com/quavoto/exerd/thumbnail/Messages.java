/*
 * Fills the static string fields from the package's message bundle when the class loads;
 * ThumbnailView_1 supplies the thumbnail view's default message.
 */
package com.quavoto.exerd.thumbnail;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    private static final String BUNDLE_NAME = "com.quavoto.exerd.thumbnail.messages"; //$NON-NLS-1$
    public static String ThumbnailView_1;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {}
}
