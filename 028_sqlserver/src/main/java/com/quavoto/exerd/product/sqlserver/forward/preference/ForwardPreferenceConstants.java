/*
 * Holds the preference-store key under which the last selected forward configuration name is
 * saved.
 */
package com.quavoto.exerd.product.sqlserver.forward.preference;

public interface ForwardPreferenceConstants {
	public static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.sqlserver.forward.lastSelectedConfigurationName"; //$NON-NLS-1$
}
