/*
 * Preference initializer whose initializeDefaultPreferences does nothing, so it sets no default
 * values.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class ExerdPreferenceInitializer extends AbstractPreferenceInitializer {
	
	public void initializeDefaultPreferences() {
	}

}
