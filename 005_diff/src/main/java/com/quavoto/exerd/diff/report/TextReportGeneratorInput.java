/*
 * Collects what the report generator renders: added and removed tables, plus per-table change
 * records whose comment lists drop exact duplicate messages and keep the first-seen order.
 */
package com.quavoto.exerd.diff.report;

import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;

public class TextReportGeneratorInput {
	public ArrayList<Table> addedTables = new ArrayList<>();
	public ArrayList<Table> removedTables= new ArrayList<>();
	public ChangedTableList changedTables = new ChangedTableList();
	
	public static class ChangedTable {
		public Table table;
		public ArrayList<String> comments = new ArrayList<>();
		public void addComment( String message ) {
			if( comments.contains( message ) ){
				return;
			} else {
				comments.add( message );
			}
		}
	}
}
