package com.quavoto.exerd.product.sqlserver.propertypage.table.column.editingsupport;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;

/**
 * Lists the included (non-key) columns of the index properties set as input, in their order.
 */
public class IncludeColumnContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IndexProperties) {
			return ((IndexProperties) parentElement).getIncludedColumns().toArray();
		}
		return new Object[0];
	}
}
