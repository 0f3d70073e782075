/*
 * Inverts the check state across the whole result tree. It collects every item depth-first, then
 * checks exactly those that were not checked before, never checking a placeholder. For example,
 * with items A checked, B unchecked and placeholder P, the new checked set is just B.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.search2.model.search.SearchResultItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class InvertCheckAction extends Action {

    private ExerdSearchResultPage2 searchResultPage;

    public InvertCheckAction(ExerdSearchResultPage2 searchResultPage) {
        super(Messages.InvertCheckAction_0);
        this.searchResultPage = searchResultPage;
    }

    @Override
    public void run() {
        ContainerCheckedTreeViewer viewer = searchResultPage.getSearchResultViewer();
        // A list view of the array, used only for contains lookups.
        List<Object> checkedElements = Arrays.asList(viewer.getCheckedElements());
        ArrayList<SearchResultItem> allItems = new ArrayList<SearchResultItem>();

        // Starts from the root's children, so the hidden root item is never checked.
        for (SearchResultItem each : searchResultPage.getInput()
                .getRootItem()
                .getChildren()) {
            collectAll(allItems, each);
        }

        ArrayList<SearchResultItem> newState = new ArrayList<SearchResultItem>();
        for (SearchResultItem each : allItems) {
            // Placeholders are always left unchecked, whatever their earlier state.
            if (each.isPlaceHolder() || checkedElements.contains(each)) {
                continue;
            }
            newState.add(each);
        }
        viewer.setCheckedElements(newState.toArray());
    }

    /**
     * Adds the item before its children, so the list is in pre-order.
     */
    private void collectAll(List<SearchResultItem> context, SearchResultItem item) {
        context.add(item);
        for (SearchResultItem eachChild : item.getChildren()) {
            collectAll(context, eachChild);
        }
    }
}
