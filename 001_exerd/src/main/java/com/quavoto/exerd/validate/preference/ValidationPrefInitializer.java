/*
 * Registers an empty string as the default for the filtered-validators key, so with no stored
 * value nothing is filtered and every contribution starts checked.
 */
package com.quavoto.exerd.validate.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class ValidationPrefInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		store.setDefault("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS", "");
	}
}
