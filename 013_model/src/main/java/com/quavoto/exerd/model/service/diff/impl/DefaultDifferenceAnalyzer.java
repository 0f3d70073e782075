/*
 * Implements the difference-analyzer contract for a pair of database models; analyzeModels returns
 * null for any input, and the comparator setter keeps nothing, so the comparator passed in has no
 * effect.
 */
package com.quavoto.exerd.model.service.diff.impl;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.service.diff.IDatabaseModelComparator;
import com.quavoto.exerd.model.service.diff.IDatabaseModelDifferenceAnalyzer;
import com.quavoto.exerd.model.service.diff.ModelChange;

import java.util.List;

public class DefaultDifferenceAnalyzer implements IDatabaseModelDifferenceAnalyzer {

    @Override
    public List<ModelChange> analyzeModels(DatabaseModel oldModel, DatabaseModel newModel) {
        return null;
    }

    @Override
    public void setDatabaseModelComparator(IDatabaseModelComparator comparator) {
    }
}
