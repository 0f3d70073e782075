/*
 * Seeds defaults for the qualified-name preferences in the ExerdCore plug-in store; setDefault
 * fills only the default layer, so any value a user has saved still takes precedence.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class GenerateQulifiedNamePreferenceInitializer extends  AbstractPreferenceInitializer {

    @Override
    public void initializeDefaultPreferences() {
       IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
       // The prefix mode defaults to NONE, and both delimiters default to a double quote, so the
       // opening and closing text are the same character.
       store.setDefault(GenerateQulifiedNamePreferenceConstants.USE_PREFIX, GenerateQulifiedNamePreferenceConstants.USE_PREFIX_NONE);
       store.setDefault(GenerateQulifiedNamePreferenceConstants.FRONT_DELIMITED_IDENTIFIER, "\"");  //$NON-NLS-1$
       store.setDefault(GenerateQulifiedNamePreferenceConstants.END_DELIMITED_IDENTIFIER, "\""); //$NON-NLS-1$
    }

}
