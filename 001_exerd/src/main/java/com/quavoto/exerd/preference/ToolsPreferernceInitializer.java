/*
 * Sets true as the default for the jump-animation key in the ExerdCore store; ToolsPreferencePage
 * restores this value on Restore Defaults, and getBoolean returns it until a user value is saved.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class ToolsPreferernceInitializer  extends AbstractPreferenceInitializer {
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void initializeDefaultPreferences() {
        IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
        store.setDefault(IToolsPreferenceConstants.TOOLS_USE_ANIMATION_DURING_JUMP, true);
    }       
}
