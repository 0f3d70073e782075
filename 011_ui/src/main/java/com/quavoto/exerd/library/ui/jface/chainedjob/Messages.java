/*
 * Holds the viewer's localized strings. The static block has NLS fill each public static String
 * field from the messages bundle, matching each bundle key to a field name.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
    private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.jface.chainedjob.messages"; //$NON-NLS-1$
    public static String LightweightJobQueueViewer___대기중_;
    public static String LightweightJobQueueViewer_대기중인_작업_없음;
    static
    {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages()
    {
    }
}
