/*
 * Holds the preference key under which the last selected difference configuration name is stored.
 */
package com.quavoto.exerd.product.cubrid.difference.preference;

public interface DifferencePreferenceConstants {
	final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.cubrid.difference.lastSelectedConfigurationName";
}
