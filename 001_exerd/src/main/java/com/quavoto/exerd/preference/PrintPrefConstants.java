/*
 * Declares one qualified key for the print pixels-per-inch value, which PrintPrefInitializer
 * defaults to 96.0.
 */
package com.quavoto.exerd.preference;

public interface PrintPrefConstants {
    public static final String PPI = "com.quavoto.exerd.preference.PrintPrefConstants.PPI"; //$NON-NLS-1$
}
