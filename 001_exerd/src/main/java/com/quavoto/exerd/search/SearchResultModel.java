/*
 * A node of a search result tree that wraps one model element and keeps the child's parent link in
 * step with the child list. The list is created on the first addChild, and a repeated add of the
 * same node is ignored, so linking the same path several times builds it only once.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;

/**
 * <p>
 * 검색 결과 트리의 노드로, 모델 하나와 그 자식 노드들을 가진다.
 * </p>
 * 
 */
public class SearchResultModel {

    private ExerdModel model;
    private ArrayList<SearchResultModel> children;
    private SearchResultModel parent;

    public SearchResultModel(ExerdModel model) {
        this.model = model;
    }

    public void addChild(SearchResultModel child) {
        if (this.children == null) this.children = new ArrayList<SearchResultModel>();

        // Uses equals, which is not overridden here, so only the very same node object counts as a
        // duplicate.
        if (this.children.contains(child)) return;

        this.children.add(child);
        child.parent = this;
    }

    /**
     * Copies the list into a new array, empty when no child was ever added, so callers cannot
     * change the list through the result.
     */
    public SearchResultModel[] getChildren() {
        if (this.children == null) return new SearchResultModel[0];
        SearchResultModel[] result = new SearchResultModel[children.size()];
        this.children.toArray(result);
        return result;
    }

    public ExerdModel getModel() {
        return model;
    }

    public SearchResultModel getParent() {
        return parent;
    }

    public void removeChild(SearchResultModel child) {
        if (this.children == null) return;

        // The parent link is cleared only when the child really is in this list.
        if (this.children.contains(child)) {
            child.parent = null;
            this.children.remove(child);
        }
    }

    public String toString() {
        // Relies on a non-null wrapped model and shows its class's simple name, not any model
        // text.
        return getModel().getClass().getSimpleName();
    }

}
