/*
 * Saves and reads the name of the last selected difference configuration as a string in the
 * CubridActivator plug-in's preference store. Both static methods use the one key from
 * DifferencePreferenceConstants, so the getter returns what the setter last wrote.
 */
package com.quavoto.exerd.product.cubrid.difference.preference;

import com.quavoto.exerd.product.cubrid.CubridActivator;

public class DifferencePreferenceStoreManager {

	public static void setLastSelectedConfiguration(String configurationName) {
		CubridActivator.getDefault().getPreferenceStore()
				.setValue(DifferencePreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}

	public static String getLastSelectedConfiguration() {
		return CubridActivator.getDefault().getPreferenceStore()
				.getString(DifferencePreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
