/*
 * Preference initializer whose constructor and initializeDefaultPreferences are both empty, so it
 * registers no default values.
 */
package com.quavoto.exerd.product.sqlserver.forward.preference;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class ForwardPreferenceInitializer extends AbstractPreferenceInitializer {
	public ForwardPreferenceInitializer() {
	}

	@Override
	public void initializeDefaultPreferences() {
	}
}
