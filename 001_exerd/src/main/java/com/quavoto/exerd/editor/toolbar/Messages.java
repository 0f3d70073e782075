/*
 * Holds the localized strings for the toolbar actions. The static initializer lets NLS load the
 * bundle and assign each public static String field from the key of the same name, so renaming a
 * field means renaming its key too.
 */
package com.quavoto.exerd.editor.toolbar;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle, looked up in this package, with locale variants chosen
     * by NLS.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.editor.toolbar.messages"; //$NON-NLS-1$

    public static String ChangeInteractionModeAction_0;
    public static String ChangeInteractionModeAction_2;
    public static String ChangeInteractionModeAction_3;

    public static String ChangeViewSettingsAction_1;

    public static String ChangeViewSettingsAction_2;

    public static String ChangeViewSettingsAction_3;

    public static String ChangeViewSettingsAction_4;

    public static String ChangeViewSettingsAction_5;

    public static String ChangeViewSettingsAction_6;

    public static String ChangeViewSettingsAction_7;

    public static String ChangeViewSettingsAction_8;

    public static String ChangeViewSettingsAction_9;

    public static String ChangeViewSettingsAction_10;

    public static String ChangeViewSettingsAction_11;

    public static String ToggleColumnHeaderVisibleAction_0;
    public static String ToggleColumnHeaderVisibleAction_1;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private constructor: the class only carries static fields and is never instantiated.
     */
    private Messages() {
    }
}
