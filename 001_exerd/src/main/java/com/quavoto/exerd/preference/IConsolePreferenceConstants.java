/*
 * Declares a single preference key, fully qualified with its interface path.
 */
package com.quavoto.exerd.preference;

public interface IConsolePreferenceConstants {

	static final String SHOW_CONSOLE_WHEN_WRITE = "com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE";   //$NON-NLS-1$ 
}
