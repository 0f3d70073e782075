/*
 * Reads and writes the last selected configuration name in the activator's preference store, under
 * the key from ForwardPreferenceConstants. Both static methods share that one stored string, so
 * the getter returns whatever the setter last stored.
 */
package com.quavoto.exerd.product.tibero.forward.preference;

import com.quavoto.exerd.product.tibero.core.TiberoCoreActivator;

public class ForwardPreferenceStoreManager {
	
	public static void setLastSelectedConfiguration(String configurationName) {
		TiberoCoreActivator.getDefault().getPreferenceStore()
			.setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}
	
	public static String getLastSelectedConfiguration() {
		return TiberoCoreActivator.getDefault().getPreferenceStore()
			.getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
