/*
 * Registers default values in the TermUI preference store for every key in TDEPrefConstants; a
 * default is used only while no explicit value is stored for that key.
 */
package com.quavoto.exerd.term.ui.editor2.internal;

import com.quavoto.exerd.term.ui.TermUI;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class TDEPreferenceInitializer extends AbstractPreferenceInitializer {

	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = TermUI.getDefault().getPreferenceStore();
		// The two sash defaults sum to 100 (15 + 85).
		store.setDefault(TDEPrefConstants.SASH_LEFT_RATIO, 15);
		store.setDefault(TDEPrefConstants.SASH_RIGHT_RATIO, 85);

		store.setDefault(TDEPrefConstants.NAME_COLUMN_WIDTH, 150);
		store.setDefault(TDEPrefConstants.P_NAME_COLUMN_WIDTH, 150);
		store.setDefault(TDEPrefConstants.DESC_COLUMN_WIDTH, 250);
		store.setDefault(TDEPrefConstants.P_DESC_COLUMN_WIDTH, 250);
		store.setDefault(TDEPrefConstants.EXPAND_DETAIL, false);
		store.setDefault(TDEPrefConstants.USE_CUSTOM_TABLE, true);
		
		store.setDefault(TDEPrefConstants.USE_UPPERCASE_PHYSICAL, false);
	}

}
