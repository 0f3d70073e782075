/*
 * Filter matcher for FilteredList that runs both the element label and the pattern through
 * KoreanLanguageTool.serialize before wildcard matching. setFilter must be called before match.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.java.KoreanLanguageTool;
import com.quavoto.exerd.library.java.StringMatcher;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.ui.dialogs.FilteredList;

public class KoreanFilterMatcher implements FilteredList.FilterMatcher {
	private StringMatcher fMatcher;
	private ILabelProvider labelProvider;

	public KoreanFilterMatcher(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	@Override
	public boolean match(Object element) {
		String text = labelProvider.getText(element);
		// Elements without label text never match.
		if (text == null) {
			return false;
		}
		text = KoreanLanguageTool.serialize(text);
		return fMatcher.match(text);
	}

	@Override
	public void setFilter(String pattern, boolean ignoreCase,
			boolean ignoreWildCards) {
		// The appended '*' makes the pattern a prefix match; for example, pattern "ab" matches
		// labels that begin with "ab".
		fMatcher = new StringMatcher(KoreanLanguageTool.serialize(pattern)
				+ '*', ignoreCase, ignoreWildCards);
	}

}
