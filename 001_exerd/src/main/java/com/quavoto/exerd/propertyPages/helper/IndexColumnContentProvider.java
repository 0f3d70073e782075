package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.model.exerd.ColumnGroup;

/**
 * Lists the memberships of the column group set as input, in the group's order.
 */
public class IndexColumnContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ColumnGroup) {
			return ((ColumnGroup) parentElement).getMembership().toArray();
		}
		return new Object[0];
	}
}
