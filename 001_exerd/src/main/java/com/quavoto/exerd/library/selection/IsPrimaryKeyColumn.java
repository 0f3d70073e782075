/*
 * Matches a column that is a member of its containing table's primary key column group.
 * Non-columns and columns with no container do not match.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;

public class IsPrimaryKeyColumn extends ExerdSelectionRule<ExerdModel> {
	
	public boolean matches(ExerdModel element) {
		if (!(element instanceof Column)) {
			return false;
		}
		Column column = (Column) element;
		Table table = (Table) column.eContainer();
		if (table == null) {
			return false;
		}
		return table.getPrimaryKeyColumnGroup().getMember().contains(column);
	}
}
