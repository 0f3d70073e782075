/*
 * Holds the preference key under which the name of the last chosen forward configuration is
 * stored.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.preference;

public interface ForwardPreferenceConstants {
	public static final String LAST_SELECTED_CONFIGURATION_NAME = "com.quavoto.exerd.product.cubrid.forward.lastSelectedConfigurationName";
}
