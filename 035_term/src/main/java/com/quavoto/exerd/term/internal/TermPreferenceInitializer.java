/*
 * Sets the term preference defaults in the plug-in's preference store.
 */
package com.quavoto.exerd.term.internal;

import com.quavoto.exerd.term.model.Activator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Class used to initialize default preference values.
 */
public class TermPreferenceInitializer extends AbstractPreferenceInitializer {

	public void initializeDefaultPreferences() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();

		// Both ignore options start off, and both patterns default to the BRACKET regex text,
		// which matches a square-bracketed run such as [code].
		store.setDefault(TermPreferenceConstants.USE_IGNORE_PREFIX, false);
		store.setDefault(TermPreferenceConstants.USE_IGNORE_SUFFIX, false);
		store.setDefault(TermPreferenceConstants.IGNORE_PREFIX_PATTERN, PrefixPattern.BRACKET.getValue());
		store.setDefault(TermPreferenceConstants.IGNORE_SUFFIX_PATTERN, PrefixPattern.BRACKET.getValue());
	}

}
