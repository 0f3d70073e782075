/*
 * Provides tree labels for database products. An IDBProduct shows its name, or an empty string
 * when the name is null, and any other element gets LabelProvider's default text.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.jface.viewers.LabelProvider;

public class ProductLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {

		if (element instanceof IDBProduct) {
			IDBProduct product = (IDBProduct) element;
			return product.getName() == null ? "" : product.getName(); //$NON-NLS-1$
		}

		// The default LabelProvider text is the element's toString, or an empty string for null.
		return super.getText(element);
	}
}
