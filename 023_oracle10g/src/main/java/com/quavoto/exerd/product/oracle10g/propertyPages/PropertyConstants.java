/*
 * Shared constant holding the "(Default)" display string for these pages.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

public interface PropertyConstants {

	public static final String DEFAULT_STRING = "(Default)";

}
