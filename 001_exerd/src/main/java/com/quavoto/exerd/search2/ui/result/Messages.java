/*
 * Texts for the result page and its actions, filled by NLS from the message bundle in this package
 * when the class loads.
 */
package com.quavoto.exerd.search2.ui.result;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.search2.ui.result.messages"; //$NON-NLS-1$
    public static String CheckActions_0;
    /**
     * CollapseAll and ExpandAll are plain named keys, not numbered ones, and must match the
     * properties file exactly.
     */
    public static String CollapseAll;
    public static String DeselectAllAction_0;
    public static String ExerdSearchResultPage2_0;
    public static String ExpandAll;
    public static String InvertCheckAction_0;
    public static String LaunchScriptAction_0;
    public static String SearchResultLabelProvider_0;
    public static String SelectAllAction_0;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
