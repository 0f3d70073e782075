/*
 * Collects columns while the model is walked. Each column is sorted into primary, alternate or
 * foreign key lists, and each column's logical and physical names are recorded in visit order. A
 * column whose name was already seen in an earlier column is flagged as a duplicate. State
 * persists until clear is called, and the getters return read-only views.
 */
package com.quavoto.exerd.model.walker;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ColumnWalker implements ExerdModelWalker {

	private List<Column> columnList = new ArrayList<>();
	private List<Column> primaryKeyColumnList = new ArrayList<>();
	private List<Column> alternateKeyColumnList = new ArrayList<>();
	private List<Column> foreignKeyColumnList = new ArrayList<>();
	private List<String> columnLogicalNameList = new ArrayList<>();
	private List<String> columnPhysicalNameList = new ArrayList<>();
	/**
	 * Only later holders of a repeated name are added here; the column that first used the name is
	 * not.
	 */
	private Set<Column> duplicatedLogicalNameColumnSet = new HashSet<>();
	private Set<Column> duplicatedPhysicalNameColumnSet = new HashSet<>();
	
	@Override
	public boolean visit(ExerdModel model) {

		if (!(model instanceof Column)) {
			return true;
		}

		Column column = (Column)model;
		
		// The check comes before the names are added so that a column does not match itself. With
		// the physical names ID, NAME and ID, only the third column is flagged. Null names match
		// each other as well.
		if (this.columnLogicalNameList.contains(column.getLogicalName())) {
			this.duplicatedLogicalNameColumnSet.add(column);
		}
		if (this.columnPhysicalNameList.contains(column.getPhysicalName())) {
			this.duplicatedPhysicalNameColumnSet.add(column);
		}
		
		this.columnList.add(column);
		this.columnLogicalNameList.add(column.getLogicalName());
		this.columnPhysicalNameList.add(column.getPhysicalName());
		// The key lists are exclusive, with primary first, then alternate, then foreign. A column
		// that is both primary and foreign key goes only into the primary list, so the foreign key
		// list holds only non-key foreign columns.
		if (column.isPrimaryKeyColumn()) {
			this.primaryKeyColumnList.add(column);
		} else if (column.isAlternateKeyColumn()) {
			this.alternateKeyColumnList.add(column);
		} else if (column.isForeignKeyColumn()) {
			this.foreignKeyColumnList.add(column);
		}
		
		return true;
	}

	/**
	 * Clear before reusing the walker on another model, or duplicates are reported against the
	 * earlier walk's names.
	 */
	public void clear() {
	
		this.columnList.clear();
		this.primaryKeyColumnList.clear();
		this.alternateKeyColumnList.clear();
		this.foreignKeyColumnList.clear();
		this.columnLogicalNameList.clear();
		this.columnPhysicalNameList.clear();
		this.duplicatedLogicalNameColumnSet.clear();
		this.duplicatedPhysicalNameColumnSet.clear();
	}
	
	/**
	 * This is a live read-only view of the internal list, so later visits and clear show through
	 * it.
	 */
	public List<Column> getColumnList() {
		return Collections.unmodifiableList(this.columnList);
	}

	public List<Column> getPrimaryKeyColumnList() {
		return Collections.unmodifiableList(this.primaryKeyColumnList);
	}

	public List<Column> getAlternateKeyColumnList() {
		return Collections.unmodifiableList(alternateKeyColumnList);
	}

	public List<Column> getForeignKeyColumnList() {
		return Collections.unmodifiableList(this.foreignKeyColumnList);
	}

	public List<String> getColumnLogicalNameList() {
		return Collections.unmodifiableList(this.columnLogicalNameList);
	}


	public List<String> getColumnPhysicalNameList() {
		return Collections.unmodifiableList(this.columnPhysicalNameList);
	}
	
	public Set<Column> getDuplicatedLogicalNameColumnSet() {
		return Collections.unmodifiableSet(this.duplicatedLogicalNameColumnSet);
	}

	public Set<Column> getDuplicatedPhysicalNameColumnSet() {
		return Collections.unmodifiableSet(this.duplicatedPhysicalNameColumnSet);
	}
	
	public List<Column> getColumnForLogicalName(String logicalName) {
		
		List<Column> result = new ArrayList<>();
		for (Column column : this.columnList) {
			// A match is either the same reference, which covers null against null, or equal
			// strings. The result is a new list in visit order.
			boolean sameLogicalName  = logicalName == column.getLogicalName();
			sameLogicalName |= logicalName != null && logicalName.equals(column.getLogicalName());
			sameLogicalName |= column.getLogicalName() != null && column.equals(logicalName);
			
			if (sameLogicalName) {
				result.add(column);
			}
		}
		
		return Collections.unmodifiableList(result);
	}

	/**
	 * Works like the logical-name lookup, but on physical names.
	 */
	public List<Column> getColumnForPhysicalName(String physicalName) {
		
		List<Column> result = new ArrayList<>();
		for (Column column : this.columnList) {
			boolean samePhysicalName = physicalName == column.getPhysicalName();
			samePhysicalName |= physicalName != null && physicalName.equals(column.getPhysicalName());
			samePhysicalName |= column.getPhysicalName() != null && column.equals(physicalName);
			
			if (samePhysicalName) {
				result.add(column);
			}
		}
		
		return Collections.unmodifiableList(result);
	}
}
