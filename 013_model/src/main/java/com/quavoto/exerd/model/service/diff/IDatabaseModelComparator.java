package com.quavoto.exerd.model.service.diff;

/**
 * 참조 모델과 수정된 모델의 비교 알고리즘을 정의한다.
 *
 */
public interface IDatabaseModelComparator {

}
