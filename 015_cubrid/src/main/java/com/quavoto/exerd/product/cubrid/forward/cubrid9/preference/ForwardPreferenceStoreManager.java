/*
 * Reads and writes the last selected configuration name in the plugin activator's preference store
 * under the single key from ForwardPreferenceConstants. ConfigurationWizardPage reads it when it
 * builds the selector and writes it on dispose.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.preference;

import com.quavoto.exerd.product.cubrid.CubridActivator;

public class ForwardPreferenceStoreManager {
	public static void setLastSelectedConfiguration(String name) {
		CubridActivator.getDefault().getPreferenceStore().setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, name);
	}

	public static String getLastSelectedConfiguration() {
		return CubridActivator.getDefault().getPreferenceStore().getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
