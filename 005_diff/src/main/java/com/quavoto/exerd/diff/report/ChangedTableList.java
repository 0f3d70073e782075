/*
 * Keeps per-table change records in insertion order and indexes each one by its Table, so a table
 * gets one record however often it is requested.
 */
package com.quavoto.exerd.diff.report;

import com.quavoto.exerd.diff.report.TextReportGeneratorInput.ChangedTable;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChangedTableList extends ArrayList<ChangedTable> {
	private static final long serialVersionUID = -3195119330849516182L;
	private Map<Table, ChangedTable> map = new HashMap<>();

	@Override
	public boolean add(ChangedTable e) {
		Assert.areNotNull(e, e.table);
		map.put(e.table, e);
		return super.add(e);
	}

	public ChangedTable ensureChangedTableFor(Table table) {
		if (map.containsKey(table)) {
			return map.get(table);
		} else {
			ChangedTable t = new ChangedTable();
			t.table = table;
			// Goes through add so that the new record also lands in the map.
			add(t);
			return t;
		}
	}
}
