/*
 * Change event sent to search result listeners, carrying an int type whose only defined value is
 * TYPE_NEW_ITEM_FOUND.
 */
package com.quavoto.exerd.search2;

import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.SearchResultEvent;

public class ExerdSearchResultEvent extends SearchResultEvent {

    private static final long serialVersionUID = 6885485859287570504L;

    public static final int TYPE_NEW_ITEM_FOUND = 0;

    /**
     * Not set by the constructor, so it starts at 0, which equals TYPE_NEW_ITEM_FOUND.
     */
    private int type;

    protected ExerdSearchResultEvent(ISearchResult searchResult) {
        super(searchResult);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
