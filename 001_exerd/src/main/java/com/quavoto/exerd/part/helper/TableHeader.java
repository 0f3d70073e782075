/*
 * Model object for the header of one table. It holds the table and takes its document from it, so
 * getDocument needs a non-null table.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;

public class TableHeader extends ExerdModelImpl {
	private Table table;

	public TableHeader(Table table) {
		super();
		this.table = table;
	}
	
	public Document getDocument() {
		return table.getDocument();
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

}
