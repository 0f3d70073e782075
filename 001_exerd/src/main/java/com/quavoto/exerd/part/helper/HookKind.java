/*
 * Wraps one hook-kind extension element. The id is read once from the element, and the on/off
 * state is a boolean preference under a key built from that id. Changing the state with setActive
 * changes which hooks ExerdHookSystem returns the next time it is asked.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.IConfigurationElement;

public class HookKind {
	private static final String PREFERENCE_PREFIX = "com.quavoto.exerd.part.helper.HookKind"; //$NON-NLS-1$
	private String id;
	private final IConfigurationElement cfg;

	public HookKind(IConfigurationElement cfg) {
		this.cfg = cfg;
	}

	public String getId() {
		if (id == null) {
			id = cfg.getAttribute("id"); //$NON-NLS-1$
		}

		return id;
	}

	public boolean isActive() { 
		// If nothing is stored and no default is set, the preference store gives false, so the
		// kind counts as inactive.
		boolean result = ExerdCore.getDefault().getPreferenceStore().getBoolean(key());
		return result;
	}

	private String key() {
		// For id "myKind" the key is com.quavoto.exerd.part.helper.HookKind.myKind.
		return PREFERENCE_PREFIX + "." + getId(); //$NON-NLS-1$
	}
	
	public void setActive(boolean value) {
		ExerdCore.getDefault().getPreferenceStore().setValue(key(), value);
	}
}
