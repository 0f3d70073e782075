/*
 * Saves and reads the last selected forward configuration name in the MySQL plug-in's preference
 * store, under the ForwardPreferenceConstants key. Reading before any save returns the store's
 * default string.
 */
package com.quavoto.exerd.product.mysql.forward.preference;

import com.quavoto.exerd.product.mysql.MySQLActivator;

public class ForwardPreferenceStoreManager {

	public static void setLastSelectedConfiguration(String configurationName) {
		MySQLActivator.getDefault().getPreferenceStore().setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}

	public static String getLastSelectedConfiguration() {
		return MySQLActivator.getDefault().getPreferenceStore().getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
