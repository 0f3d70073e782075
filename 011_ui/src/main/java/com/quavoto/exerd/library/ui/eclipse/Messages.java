package com.quavoto.exerd.library.ui.eclipse;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.eclipse.messages"; //$NON-NLS-1$
    /**
     * First path segment that marks a workspace-relative path in WorkspaceExtensions.
     */
    public static String _JAGEOPGONGGAN_;
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
