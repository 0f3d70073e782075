/*
 * Sets defaults in the plugin's preference store for each naming policy proxy, so that its logical
 * and physical notation keys each get that proxy's default notation. The store is fetched once in
 * the constructor and reused here.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.ModelPlugin;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class NewNameNotationPreferenceInitializer extends
		AbstractPreferenceInitializer {
    private IPreferenceStore preferenceStore;
    public NewNameNotationPreferenceInitializer() {
        preferenceStore = ModelPlugin.getDefault().getPreferenceStore();
    }
    public void initializeDefaultPreferences() {
        for (NamingPolicyProxy each : NamingPolicyProxy.proxies()) {
            // setDefault only sets the fallback value, so any value the user has stored under the
            // same key stays in effect.
            preferenceStore.setDefault(each.getLogicalPreferenceKey(),
                    each.getDefaultLogicalNotaiton());
            preferenceStore.setDefault(each.getPhysicalPreferenceKey(),
                    each.getDefaultPhysicalNotation());
        }
	}

}
