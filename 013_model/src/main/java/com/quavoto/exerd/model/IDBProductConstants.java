/*
 * Holds the extension point identifier used to look up product contributions.
 */
package com.quavoto.exerd.model;

public interface IDBProductConstants {
	String EXTENSION_POINT_PRODUCT = "com.quavoto.exerd.model.ui.product";
}
