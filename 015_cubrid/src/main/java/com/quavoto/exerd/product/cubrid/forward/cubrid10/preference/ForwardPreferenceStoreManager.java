/*
 * Reads and writes the name of the last selected forward-engineering configuration in the
 * plug-in's preference store, and both static methods use the same fixed key from
 * ForwardPreferenceConstants.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.preference;

import com.quavoto.exerd.product.cubrid.CubridActivator;

/**
 * Forward Engineering 선호 설정값을 관리한다.
 * 
 */
public class ForwardPreferenceStoreManager {
    
    public static void setLastSelectedConfiguration(String configurationName) {
        CubridActivator.getDefault().getPreferenceStore().setValue(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME, configurationName);
    }
    
    public static String getLastSelectedConfiguration() {
        return CubridActivator.getDefault().getPreferenceStore().getString(ForwardPreferenceConstants.LAST_SELECTED_CONFIGURATION_NAME);
    }

}
