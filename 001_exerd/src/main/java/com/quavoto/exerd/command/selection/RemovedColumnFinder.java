/*
 * Records each visited list removal whose child is a Column and, when exactly one was seen,
 * suggests what to select in the table afterwards.
 */
package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class RemovedColumnFinder extends CommandVisition implements SelectionSuggester {
	
	private List<RemoveFromListCommand> commands = new ArrayList<RemoveFromListCommand>();
	
	public RemovedColumnFinder() {
		setDeriveDepthLimit(0);
	}
	
	public ExerdModel suggestSelection() {
		if(commands.size() == 1) {
			RemoveFromListCommand c = commands.get(0);
			// A null owner gives no suggestion.
			Table table = (Table) c.getOwner();
			if(table == null) {
				return null;
			} else {
				// If removed column is selected, user will feel nothing changed.
				// Select an appropriate column or table instead.
				EList<Column> columns = table.getColumns();
				// With four columns before, removing index 1 leaves three and selects the new
				// index 1, while removing index 3 leaves three, fails this check and selects the
				// last.
				if(columns.size() > c.getIndex()) {
					return columns.get(c.getIndex());
				} else if (columns.size() > 0) {
					return columns.get(columns.size() - 1);
				} else {
					return table;
				}
			}
		} else {
			// Zero or several column removals give no suggestion.
			return null;
		}
	}
	
	@Override
	protected void visitRemoveFromListCommand(RemoveFromListCommand command) {
		if(command.getChild() instanceof Column) {
			commands.add(command);
		}
	}

}
