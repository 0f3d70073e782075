/*
 * Adds nothing to CommonVacuum, unlike TableVacuum, which adds the analyze threshold and scale
 * factor.
 */
package com.quavoto.exerd.product.postgresql.model;

public interface ToastVacuum extends CommonVacuum {

}
