/*
 * Hands out new search requests of each kind from the SearchFactory singleton, as the starting
 * values for a search.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchFactory;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;

public class InitialSearchRequestProvider {

    /**
     * Each call creates a fresh object through the factory, so callers never share or see each
     * other's edits.
     */
    public CommonSearchRequest getCommonSearchRequest() {
        return SearchFactory.eINSTANCE.createCommonSearchRequest();
    }

    public TableSearchRequest getTableSearchRequest() {
        return SearchFactory.eINSTANCE.createTableSearchRequest();
    }

    public ColumnSearchRequest getColumnSearchRequest() {
        return SearchFactory.eINSTANCE.createColumnSearchRequest();
    }

    public ConstraintSearchRequest getConstraintSearchRequest() {
        return SearchFactory.eINSTANCE.createConstraintSearchRequest();
    }

    public IndexSearchRequest getIndexSearchRequest() {
        return SearchFactory.eINSTANCE.createIndexSearchRequest();
    }
}
