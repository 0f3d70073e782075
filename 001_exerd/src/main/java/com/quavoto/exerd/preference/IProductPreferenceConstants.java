/*
 * Declares one fully qualified preference key under a product namespace.
 */
package com.quavoto.exerd.preference;

public interface IProductPreferenceConstants {

    static final String LAST_SELECTED_PRODUCT_ID = "com.quavoto.exerd.preference.product.lastSelectedProductId";   //$NON-NLS-1$ 
}
