/*
 * Filter matcher for a FilteredList that compares element labels with the typed pattern after both
 * pass through KoreanLanguageTool.serialize. setFilter must be called before match, because
 * fMatcher is null until then.
 */
package com.quavoto.exerd.library.java;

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
        if (text == null) {
            return false;
        }
        text = KoreanLanguageTool.serialize(text);
        return fMatcher.match(text);
    }

    @Override
    public void setFilter(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
        // The appended '*' turns the pattern into a prefix match.
        fMatcher = new StringMatcher(KoreanLanguageTool.serialize(pattern) + '*', ignoreCase, ignoreWildCards);
    }

}
