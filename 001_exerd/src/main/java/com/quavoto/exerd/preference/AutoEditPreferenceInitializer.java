/*
 * Registers default values for the auto-edit preferences in the plugin's preference store; a
 * default applies only where the user has saved nothing for that key.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>AutoEditPreferenceInitializer.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>AutoEdit Feature의 기본 설정을 초기화하기 위한 클래스</dd>
 * </dl>  
 *
 */
public class AutoEditPreferenceInitializer extends AbstractPreferenceInitializer {
	/**
	 *
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		
		// Each key string must match, exactly as spelled here, the keys read by AutoEditConfig and
		// edited by AutoEditPreferencePage, or those reads fall back to the store's own defaults
		// for unset keys.
		store.setDefault("COPY_IMAGE_WHEN_COPY", true);
		
		store.setDefault("SET_COLUMN_PHYSICAL_NAME_BY_TERM_DIC", true);
		store.setDefault("USE_COMPOUND_PHYSICAL_NAME_FIRST_BY_TERM_DIC", false);
		store.setDefault("DO_NOT_USE_DELIMITER_FOR_LOGICAL_NAME_WITHOUT_DELIMITER", true);
		store.setDefault("USE_UNMATCHED_WORDS_IN_PHYSICAL_NAME", false);
		
		store.setDefault("SET_COLUMN_LOGICAL_NAME_BY_TERM_DIC", true);
		store.setDefault("USE_COMPOUND_LOGICAL_NAME_FIRST_BY_TERM_DIC", false);
		store.setDefault("DO_NOT_USE_DELIMITER_FOR_PHYSICAL_NAME_WITHOUT_DELIMITER", true);
		store.setDefault("USE_UNMATCHED_WORDS_IN_LOGICAL_NAME", false);
		store.setDefault("USE_SMART_CHOOSE_TERM", true);
		
		store.setDefault("USE_COMPOUND_LOGICAL_NAME", true);
		store.setDefault("USE_COMPOUND_PHYSICAL_NAME", true);
		
		store.setDefault("SET_LOGICAL_COLUMN_NAME_SEPARATOR", "");
		// The physical and logical name separators default to different strings, and
		// AutoEditConfig returns them as they are through its two separator getters.
		store.setDefault("SET_PHYSICAL_COLUMN_NAME_SEPARATOR", "_");
		
		store.setDefault("RENAME_FK_COLUMN_WEHN_PK_COLUMN_DO", true);
		
		store.setDefault("CREATE_DOMAIN_WHEN_UNKOWN_DOMAIN_INPUTTED", true);
		
		store.setDefault("AUTOMATIC_TABLE_NAME_EDIT_AFTER_CREATE", true);
		
		// Uppercase conversion of physical names starts off; the page's term dictionary group
		// shows it as a checkbox.
		store.setDefault("AUTOCHANGE_UPPERCASE_PHYSICALNAME", false);
	}
}
