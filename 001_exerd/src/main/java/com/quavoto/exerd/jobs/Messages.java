/*
 * NLS message holder: the static block loads the three JobViewer label strings from the jobs
 * messages bundle when the class initializes.
 */
package com.quavoto.exerd.jobs;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.jobs.messages"; //$NON-NLS-1$
    public static String JobViewer_0;
    public static String JobViewer_1;
    public static String JobViewer_2;
    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
