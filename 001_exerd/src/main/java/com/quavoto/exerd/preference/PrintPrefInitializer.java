/*
 * Sets 96.0 as the default for the print PPI key in the ExerdCore store; because the double
 * overload of setDefault is used, readers should fetch it with getDouble.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PrintPrefInitializer extends  AbstractPreferenceInitializer {

    @Override
    public void initializeDefaultPreferences() {
       IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
       store.setDefault(PrintPrefConstants.PPI, 96.0);
    }

}
