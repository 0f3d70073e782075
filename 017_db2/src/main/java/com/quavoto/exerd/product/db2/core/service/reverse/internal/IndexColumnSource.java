package com.quavoto.exerd.product.db2.core.service.reverse.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.SortType;

/**
 * One column of an index as read from the database, with its sort order.
 */
public class IndexColumnSource {
	private Column column;
	private SortType sortType = SortType.NONE;

	public Column getColumn() {
		return column;
	}

	public void setColumn(Column column) {
		this.column = column;
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType sortType) {
		this.sortType = sortType;
	}
}
