package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.model.exerd.SortType;

/**
 * One row of ALL_IND_COLUMNS (with its expression for function-based indexes): the column name or
 * expression and its sort order.
 */
public class IndexColumn {

	private String columnName;

	private SortType sortType;

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType sortType) {
		this.sortType = sortType;
	}
}
