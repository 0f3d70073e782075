/*
 * Holds a model element together with the SWT item that shows it, both as public mutable fields.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.swt.widgets.Item;

public class ItemModelPair<M, T extends Item> {
    public M element;
    public T item;

    public ItemModelPair(M element, T item) {
        this.element = element;
        this.item = item;
    }
}
