/*
 * Declares the preference key under which the last selected configuration name is stored.
 */
package com.quavoto.exerd.product.tibero.forward.preference;

public interface ForwardPreferenceConstants {
	static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.tibero.forward.lastSelectedConfigurationName";
}
