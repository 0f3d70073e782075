/*
 * Loads localized strings: the static block fills each public static String field from the bundle
 * by matching the field name to a message key.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.jface.bindview.internal.messages"; //$NON-NLS-1$
    public static String TreeViewerHelper__0_은_지원하지_않는_컨텐트_프로바이더_입니다_;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
