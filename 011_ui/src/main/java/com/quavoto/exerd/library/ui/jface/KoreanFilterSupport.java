/*
 * Replaces the filter matcher of an AbstractElementListSelectionDialog's filtered list with a
 * KoreanFilterMatcher, reading the private fFilteredList and fRenderer fields by reflection. Any
 * exception is printed, and the dialog keeps its default matcher.
 */
package com.quavoto.exerd.library.ui.jface;

import java.lang.reflect.Field;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.ui.dialogs.AbstractElementListSelectionDialog;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * 리플렉션으로 AbstractElementListSelectionDialog의 FilteredList에
 * KoreanFilterMatcher를 지정합니다.
 */
public class KoreanFilterSupport {
	public static void enableKoreanFilterMatching(
			AbstractElementListSelectionDialog dialog) {
		try {
			// The filtered list exists only after the dialog's widgets are built, so the dialog is
			// created first when it has no shell.
			if (dialog.getShell() == null) {
				dialog.create();
			}
			Field fFilteredList = AbstractElementListSelectionDialog.class
					.getDeclaredField("fFilteredList");
			Field fRenderer = AbstractElementListSelectionDialog.class
					.getDeclaredField("fRenderer");
			fFilteredList.setAccessible(true);
			fRenderer.setAccessible(true);
			FilteredList filteredList = (FilteredList) fFilteredList
					.get(dialog);
			ILabelProvider renderer = (ILabelProvider) fRenderer.get(dialog);
			KoreanFilterMatcher matcher = new KoreanFilterMatcher(renderer);
			filteredList.setFilterMatcher(matcher);
			// Accessibility is reset once the values have been read.
			fFilteredList.setAccessible(false);
			fRenderer.setAccessible(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
