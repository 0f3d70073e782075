/*
 * Labels product nodes by product name; other elements, contributions and the group string
 * included, get LabelProvider's default text.
 */
package com.quavoto.exerd.validate.preference;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.jface.viewers.LabelProvider;

public class ValidatorLabelProvider extends LabelProvider {

	@Override
	public String getText(Object element) {
		if (element instanceof IDBProduct) {
			return ((IDBProduct) element).getName();
		}
		return super.getText(element);
	}
}
