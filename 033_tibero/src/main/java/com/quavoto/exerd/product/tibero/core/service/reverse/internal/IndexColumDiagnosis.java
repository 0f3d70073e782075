/*
 * Enum with three constants, PERFECT_MATCH, ORDER_MISMATCH and DIFFREFENCE, and no fields or
 * methods.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse.internal;

public enum IndexColumDiagnosis {
    PERFECT_MATCH, ORDER_MISMATCH, DIFFREFENCE;
}
