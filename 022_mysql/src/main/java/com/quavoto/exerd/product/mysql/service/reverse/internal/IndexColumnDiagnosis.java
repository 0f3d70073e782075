/*
 * Enumerates three diagnosis outcomes: perfect match, order mismatch, difference.
 */
package com.quavoto.exerd.product.mysql.service.reverse.internal;

public enum IndexColumnDiagnosis {

    PERFECT_MATCH,

    ORDER_MISMATCH,

    DIFFERENCE;

}
