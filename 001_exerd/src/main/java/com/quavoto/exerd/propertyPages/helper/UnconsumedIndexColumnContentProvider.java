package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the columns of the input group's table that are not yet members of the group, in the
 * table's column order.
 */
public class UnconsumedIndexColumnContentProvider extends TreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (!(parentElement instanceof ColumnGroup)) {
			return new Object[0];
		}
		ColumnGroup columnGroup = (ColumnGroup) parentElement;
		Table table = (Table) columnGroup.findContainer(Table.class);
		if (table == null) {
			return new Object[0];
		}
		List<Column> result = new ArrayList<Column>();
		for (Column column : table.getColumns()) {
			if (!columnGroup.getMember().contains(column)) {
				result.add(column);
			}
		}
		return result.toArray();
	}
}
