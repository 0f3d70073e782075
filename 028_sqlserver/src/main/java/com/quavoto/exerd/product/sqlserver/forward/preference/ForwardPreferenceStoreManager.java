/*
 * Saves and reads the name of the last selected forward configuration in the preference store of
 * the plug-in's default activator, under the key from ForwardPreferenceConstants.
 */
package com.quavoto.exerd.product.sqlserver.forward.preference;

import com.quavoto.exerd.product.sqlserver.forward.SQLServerForwardEngineeringActivator;

import org.eclipse.jface.preference.IPreferenceStore;

public class ForwardPreferenceStoreManager {
	public static void setLastSelectedConfiguration(String configurationName) {
		SQLServerForwardEngineeringActivator plugin = SQLServerForwardEngineeringActivator.getDefault();
		IPreferenceStore preferenceStore = plugin.getPreferenceStore();
		preferenceStore.setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}

	public static String getLastSelectedConfiguration() {
		SQLServerForwardEngineeringActivator plugin = SQLServerForwardEngineeringActivator.getDefault();
		IPreferenceStore preferenceStore = plugin.getPreferenceStore();
		// Until a value is set, getString returns the store's default for this key, and
		// ForwardPreferenceInitializer registers none.
		return preferenceStore.getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
