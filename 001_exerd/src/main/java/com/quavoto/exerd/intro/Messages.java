/*
 * NLS message holder: its static block fills ExerdIntro_0 from the intro messages bundle when the
 * class loads.
 */
package com.quavoto.exerd.intro;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.intro.messages"; //$NON-NLS-1$

    public static String ExerdIntro_0;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
