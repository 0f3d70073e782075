/*
 * Lists three diagnosis values, with no fields or behavior.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.internal;

public enum IndexColumnDiagnosis {
	PERFECT_MATCH, ORDER_MISMATCH, DIFFERENCE
}
