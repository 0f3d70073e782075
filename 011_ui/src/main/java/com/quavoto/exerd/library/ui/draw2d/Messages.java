/*
 * Fills the two public string fields from the draw2d messages bundle through NLS when the class
 * loads; LineWidth prints one of them after checking the draw2d version.
 */
package com.quavoto.exerd.library.ui.draw2d;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.draw2d.messages"; //$NON-NLS-1$
    public static String LineWidth_draw2d_3_5_이상_버전이_인식됨;
    public static String LineWidth_draw2d_3_5_이하_버전이_인식됨;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
