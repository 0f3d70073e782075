/*
 * Supplies viewer labels that show a TargetTypeItem by its name; any other element gets the
 * default LabelProvider text.
 */
package com.quavoto.exerd.reverse2.wizard.internal;

import com.quavoto.exerd.model.reverse.TargetTypeItem;

import org.eclipse.jface.viewers.LabelProvider;

public class KindLabelProvider extends LabelProvider {
	public KindLabelProvider() {
		super();
	}

	/**
	 * @param element element
	 * @return label label string
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof TargetTypeItem) {
			return ((TargetTypeItem) element).getName();
		}
		// Non-TargetTypeItem elements, including null, take the inherited text.
		return super.getText(element);
	}
}
