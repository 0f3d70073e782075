/*
 * Defines the preference key under which the last selected forward configuration name is stored.
 */
package com.quavoto.exerd.product.postgresql.forward.preference;

public interface ForwardPreferenceConstants {
	String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.postgresql.forward.lastSelectedConfigurationName";
}
