/*
 * Presents an ExerdSearchResult as a tree of SearchResultItems. The top level is the children of
 * the result's root item, so the root item itself never appears. Children come from each item's
 * child list, and parents from the item's EMF container.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.search2.ExerdSearchResult;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ExerdSearchResultContentProvider implements ITreeContentProvider {

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public Object[] getElements(Object inputElement) {
        ExerdSearchResult result = (ExerdSearchResult) inputElement;
        // A null result, for example after the page is cleared, shows an empty tree.
        if (result == null) {
            return new Object[] {};
        }
        return result.getRootItem()
                .getChildren()
                .toArray();
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        // Every element is assumed to be a SearchResultItem, which holds for all elements this
        // provider returns.
        return ((SearchResultItem) parentElement).getChildren()
                .toArray();
    }

    @Override
    public Object getParent(Object element) {
        if (element instanceof SearchResultItem) {
            return ((SearchResultItem) element).eContainer();
        }
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        // True only for a non-empty child list, so leaf items show no expand arrow.
        if (((SearchResultItem) element).getChildren()
                .size() > 0) {
            return true;
        }
        return false;
    }

}
