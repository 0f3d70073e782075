/*
 * Script selector over a set of columns whose remove step deletes each column through a
 * DRemoveColumnCommand. Each command is first primed with the script's session and a simulated
 * pre-execute event. Afterwards the selection is emptied and the selector returned for chaining.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.command.DRemoveColumnCommand;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.Column;

public class ColumnSelector extends Selector{
	public ColumnSelector(SelectorContext selectorContext, ExerdModelSelection elements) {
		super(selectorContext, elements);
	}
	
	public ColumnSelector remove() {
		ExerdModelSelection elements = getElements();
		ExerdSelection<Column> columns = elements.toExerdSelection();
		for (Column eachColumn : columns) {
			DRemoveColumnCommand command = new DRemoveColumnCommand(eachColumn);
			try {
				simulatePreExecute(command);
				command.execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Cleared even if some removals threw, so later chained calls act on nothing.
		elements.clear();
		return this;
	}
}
