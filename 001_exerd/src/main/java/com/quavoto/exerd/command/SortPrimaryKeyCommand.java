/*
 * Moves a table's primary-key columns to the front of its column list, keeping their relative
 * order, as a compound of list commands built once in the constructor. All key columns are
 * removed, then re-inserted at index 0 in reverse order. For example, columns [a, K1, b, K2]
 * become [K1, K2, a, b]. An already sorted table yields an empty compound.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SortPrimaryKeyCommand extends CCompoundCommand {

	private final Table table;

	public SortPrimaryKeyCommand(Table table) {
		this.table = table;

		List<Column> primaryKeys = new ArrayList<Column>();
		for (Column column : table.getColumns()) {
			boolean belongs = column.belongsTo(table.getPrimaryKeyColumnGroup());
			if (belongs)
				primaryKeys.add(column);
		}

		boolean sorted = isSorted(table);
		if (sorted)
			return;

		for (Column column : primaryKeys) {
			RemoveFromListCommand removeCommand = new RemoveFromListCommand(table,
					ExerdPackage.eINSTANCE.getTable_Columns(), column);
			add(removeCommand);
		}

		for (int i = primaryKeys.size() - 1; i >= 0; i--) {
			Column column = primaryKeys.get(i);
			AddIntoListCommand addCommand = new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), 0,
					column);
			add(addCommand);
		}

	}

	@Override
	public String getLabel() {
		return MessageFormat.format(Messages.SortPrimaryKeyCommand_SORT_PK, table.getName());
	}

	/**
	 * Returns true when the first n columns are exactly the n key columns in the same order. A
	 * table with no key columns counts as sorted.
	 */
	private boolean isSorted(Table table) {
		List<Column> primaryKeys = new ArrayList<Column>();

		for (Column column : table.getColumns()) {
			boolean belongs = column.belongsTo(table.getPrimaryKeyColumnGroup());
			if (belongs)
				primaryKeys.add(column);
		}

		for (int i = 0; i < primaryKeys.size(); i++) {
			Column existing = table.getColumns().get(i);
			Column primaryKey = primaryKeys.get(i);

			boolean different = existing != primaryKey;
			if (different)
				return false;
		}

		return true;
	}
}
