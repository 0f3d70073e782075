/*
 * Writes and reads the last selected forward configuration name in the activator's preference
 * store, under the key from ForwardPreferenceConstants. The wizard page reads it when building its
 * controls and writes it on dispose.
 */
package com.quavoto.exerd.product.postgresql.forward.preference;

import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;

public class ForwardPreferenceStoreManager {
	public static void setLastSelectedConfiguration(String configurationName){
		PostgreSQLActivator.getDefault().getPreferenceStore().setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
	}
	
	public static String getLastSelectedConfiguration(){
		return PostgreSQLActivator.getDefault().getPreferenceStore().getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
	}
}
