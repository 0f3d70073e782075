package com.quavoto.exerd.product.sqlserver.core.service.reverse.internal;

/**
 * Result of comparing two index column lists, from an exact match with the same order, through the
 * same columns in a different order, to different columns.
 */
public enum IndexColumnDiagnosis {
	/** 두 컬럼리스트의 모든 컬럼이 일치하며, 정렬순서도 일치한다. */
	FERFACT_MATCH,
	/** 컬럼의 고유성은 동일하지만, 정렬순서가 다르다. */
	ORDER_MISMATCH,
	/** 컬럼이 다르다. */
	DIFFERENCE
}
