package com.quavoto.exerd.product.db2.core.service.reverse.internal;

/**
 * Index column relationship diagnosis
 */
public enum IndexColumnDiagnosis {

	/**
	 * all column match
	 */
	PERFECT_MATCH,
	/**
	 * column exists, but order is difference
	 */
	ORDER_MISMATCH,
	/**
	 * no relationship
	 */
	DIFFERENCE;

}
