/*
 * Collects search matches into a tree of SearchResultItem nodes rooted at the searched document.
 * addItem finds or creates the chain of placeholder ancestors that LocationPresenter gives for a
 * model, then attaches the model's own item under the last one. itemByModel keeps one item per
 * model, so an ancestor first created as a placeholder becomes a real match once that model is
 * added itself. Every add and clear fires an event to the registered listeners.
 */
package com.quavoto.exerd.search2;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.LocationPresenter;
import com.quavoto.exerd.search2.model.search.SearchFactory;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;

public class ExerdSearchResult implements ISearchResult {

    /**
     * All access synchronizes on the set itself, since addListener, removeListener and fire each
     * lock it.
     */
    private HashSet<ISearchResultListener> listeners = new HashSet<>();

    /**
     * Maps each model to its single result item. Lookups here use the model's equals and hashCode,
     * while the tree walk in getPlaceHolderFor compares by identity.
     */
    private Map<ExerdModel, SearchResultItem> itemByModel = new HashedMap<>();

    private SearchResultItem root;

    private ExerdSearchQuery searchQuery;

    /**
     * The query's edit domain must already be set, because the root item is built from its
     * document.
     */
    public ExerdSearchResult(ExerdSearchQuery exerdSearchQuery) {
        this.searchQuery = exerdSearchQuery;

        root = SearchFactory.eINSTANCE.createSearchResultItem();
        root.setModel(searchQuery.getEditDomain().getDocument());
        root.setPlaceHolder(true);
    }

    public void addItem(ExerdModel model) {

        // An existing item was made earlier, either as a placeholder ancestor or by a previous
        // add, and is now marked as a real match.
        if(itemByModel.containsKey(model)) {
            itemByModel.get(model).setPlaceHolder(false);
        }

        // get parent item (or place holder)
        SearchResultItem parent = getPlaceHolderFor(model);

        // newItem returns the existing item for a known model, so a repeated model reuses one node
        // instead of creating a second.
        parent.getChildren().add(newItem(model));

        fire(new ExerdSearchResultEvent(this));
    }

    @Override
    public void addListener(ISearchResultListener l) {
        synchronized (this.listeners) {
            this.listeners.add(l);
        }
    }

    public void fire(ExerdSearchResultEvent event) {
        ISearchResultListener[] snapshot;
        synchronized (this.listeners) {
            // The set is copied under the lock and listeners are notified outside it. Listeners
            // can therefore add or remove listeners during notification without modifying the set
            // being iterated.
            snapshot = this.listeners.toArray(new ISearchResultListener[0]);
        }
        for(ISearchResultListener each : snapshot) {
            each.searchResultChanged(event);
        }
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    @Override
    public String getLabel() {
        return searchQuery.getLabel();
    }

    private SearchResultItem getPlaceHolderFor(ExerdModel model) {
        // Walks the model's location path from the root. For each step before the model itself, it
        // descends into the child whose model is that same object, or creates a placeholder child.
        // Example: path [A, B, m] on an empty root creates A under the root and B under A, then
        // returns B when m is reached. If the model never appears in the path, the deepest node is
        // returned.
        SearchResultItem result = root;
        List<ExerdModel> locationElements = LocationPresenter.INSTANCE.getLocationElements(model);
        next: for (ExerdModel eachStep : locationElements) {
            if(eachStep == model) {
                return result;
            }
            for(Iterator iterator = result.getChildren().iterator(); iterator.hasNext();) {
                SearchResultItem eachItem = (SearchResultItem) iterator.next();
                if(eachItem.getModel() == eachStep) {
                    result = eachItem;
                    continue next;
                }
            }
            SearchResultItem newNode = newItem(eachStep);
            newNode.setPlaceHolder(true);
            result.getChildren().add(newNode);
            result = newNode;
            continue next;
        }
        return result;
    }

    @Override
    public ExerdSearchQuery getQuery() {
        return searchQuery;
    }

    public SearchResultItem getRootItem() {
        return this.root;
    }

    @Override
    public String getTooltip() {
        return null;
    }

    private SearchResultItem newItem(ExerdModel model) {
        SearchResultItem result = itemByModel.get(model);
        if(result == null) {
            result = SearchFactory.eINSTANCE.createSearchResultItem();
            result.setModel(model);
            itemByModel.put(model, result);
        }
        return result;
    }

    @Override
    public void removeListener(ISearchResultListener l) {
        synchronized (this.listeners) {
            listeners.remove(l);
        }
    }

    /**
     * Clear search result.
     */
    public void clear() {
        // A new root object replaces the old one instead of emptying its children. The map is
        // reset so that later adds build fresh items.
        root = SearchFactory.eINSTANCE.createSearchResultItem();
        root.setModel(searchQuery.getEditDomain().getDocument());
        root.setPlaceHolder(true);
        itemByModel.clear();
        fire(new ExerdSearchResultEvent(this));
    }
}
