/*
 * Installs a KoreanFilterMatcher into an element list selection dialog. It reads the dialog's
 * private filtered list and label provider fields through reflection.
 */
package com.quavoto.exerd.library.java;

import java.lang.reflect.Field;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.ui.dialogs.AbstractElementListSelectionDialog;
import org.eclipse.ui.dialogs.FilteredList;

public class KoreanFilterSupport {
    public static void enableKoreanFilterMatching(AbstractElementListSelectionDialog dialog) {
        try {
            // Creating the dialog first builds its shell and controls, so the fields read below
            // are populated.
            if (dialog.getShell() == null) {
                dialog.create();
            }
            Field fFilteredList = AbstractElementListSelectionDialog.class.getDeclaredField("fFilteredList"); //$NON-NLS-1$
            Field fRenderer = AbstractElementListSelectionDialog.class.getDeclaredField("fRenderer"); //$NON-NLS-1$
            fFilteredList.setAccessible(true);
            fRenderer.setAccessible(true);

            FilteredList filteredList = (FilteredList) fFilteredList.get(dialog);
            ILabelProvider renderer = (ILabelProvider) fRenderer.get(dialog);

            KoreanFilterMatcher matcher = new KoreanFilterMatcher(renderer);

            filteredList.setFilterMatcher(matcher);

            fFilteredList.setAccessible(false);
            fRenderer.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
