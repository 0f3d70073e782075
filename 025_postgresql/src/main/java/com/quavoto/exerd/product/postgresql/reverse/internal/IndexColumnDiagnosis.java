package com.quavoto.exerd.product.postgresql.reverse.internal;

/**
 * This represents enum type of index column diagnosis results.
 */
public enum IndexColumnDiagnosis {

	/**
	 * target index columns and index columns in database are same
	 */
	PERFECT_MATCH,

	/**
	 * columns are most same except for their order
	 */
	ORDER_MISMATCH,

	/**
	 * there are at least one difference
	 */
	DIFFERENCE
}
