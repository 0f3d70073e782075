/*
 * Script selector over tables. It navigates to their columns and to their foreign-key or
 * primary-key column groups, and it can delete every selected table. Navigation builds a new
 * deduplicated selection from Table elements only and wraps it in a ColumnSelector; the condition
 * overloads then filter that result in place. remove runs one DRemoveTableCommand per table,
 * primed by simulatePreExecute, and then empties the selection.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.command.DRemoveTableCommand;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.emf.common.util.EList;

public class TableSelector extends Selector {

	public TableSelector(SelectorContext selectorContext, ExerdModelSelection elements) {
		super(selectorContext, elements);
	}
	
	/**
	 * Non-Table elements contribute nothing, so a selection without tables yields an empty
	 * ColumnSelector.
	 */
	public ColumnSelector column() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof Table) {
				newElements.addAll( ((Table) each).getColumns());
			}
		}
		
		newElements.removeDuplication();
		return new ColumnSelector(selectorContext, newElements);
	}
	
	public ColumnSelector column(Condition condition) {
		ColumnSelector columnSelector = column();	
		return (ColumnSelector) columnSelector.filter(condition);
	}
	
	public TableSelector remove() {
		ExerdModelSelection elements = getElements();
		ExerdSelection<Table> columns = elements.toExerdSelection();
		for (Table eachTable : columns) {
			DRemoveTableCommand command = new DRemoveTableCommand(eachTable);
			// A failing table removal is printed, and the loop goes on to the next table.
			try {
				simulatePreExecute(command);
				command.execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Emptied afterwards, so the returned selector holds no tables for further chained calls.
		elements.clear();
		return this;
	}
	
	/**
	 * Keeps only ForeignKeyColumnGroup entries of each table's column groups. They are wrapped in
	 * a ColumnSelector but returned as a plain Selector, so the return type offers filter and name
	 * navigation.
	 */
	public Selector fkGroup() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof Table) {
				EList<ColumnGroup> columnGroups = ((Table) each).getColumnGroups();
				for (ColumnGroup eachCG : columnGroups) {
					if (eachCG instanceof ForeignKeyColumnGroup) {
						newElements.add( eachCG);
					}
				}				
			}
		}
		
		newElements.removeDuplication();
		return new ColumnSelector(selectorContext, newElements);
	}
	
	public Selector fkGroup(Condition condition) {
		Selector fkGroup = fkGroup();	
		return  fkGroup.filter(condition);
	}
	
	/**
	 * Same as fkGroup but keeps PrimaryKeyColumnGroup entries, so a table with no primary key adds
	 * nothing.
	 */
	public Selector pkGroup() {
		ExerdModelSelection newElements = new ExerdModelSelection();
		for (ExerdModel each : getElements()) {
			if (each instanceof Table) {
				EList<ColumnGroup> columnGroups = ((Table) each).getColumnGroups();
				for (ColumnGroup eachCG : columnGroups) {
					if (eachCG instanceof PrimaryKeyColumnGroup) {
						newElements.add( eachCG);
					}
				}				
			}
		}
		
		newElements.removeDuplication();
		return new ColumnSelector(selectorContext, newElements);
	}
	
	public Selector pkGroup(Condition condition) {
		Selector pkGroup = pkGroup();	
		return  pkGroup.filter(condition);
	}
}
