package com.quavoto.exerd.model.service.diff;

import com.quavoto.exerd.model.exerd.DatabaseModel;

import java.util.List;

public interface IDatabaseModelDifferenceAnalyzer {

    public void setDatabaseModelComparator(IDatabaseModelComparator comparator);

    /**
     * 두 모델을 분석하여, 모델의 내용들이 변경된 점을 분석한다.
     */
    public List<ModelChange> analyzeModels(DatabaseModel oldModel, DatabaseModel newModel);

}
