/*
 * Registers the default value of the subscription editing-lock preference in the core plug-in's
 * preference store.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class SubscriptionPrefInitiaialzier extends AbstractPreferenceInitializer {

	public SubscriptionPrefInitiaialzier() {
		super();
	}

	public void initializeDefaultPreferences() {
		// setDefault sets only the default value, so a value the user has stored still takes
		// precedence.
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		store.setDefault(SubscriptionPrefConstants.LOCK_EDITING_VALID_SERIAL,
				true);
	}

}
