/*
 * Preference key that stores the name of the last selected forward configuration.
 */
package com.quavoto.exerd.product.mysql.forward.preference;

public interface ForwardPreferenceConstants {
	public static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.mysql.forward.lastSelectedConfigurationName";
}
