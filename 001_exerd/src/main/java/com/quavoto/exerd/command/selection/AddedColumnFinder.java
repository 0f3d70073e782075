package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Collects only list additions whose child is a Column, and suggests a selection only when exactly
 * one such command was seen.
 */
public class AddedColumnFinder extends CommandVisition implements SelectionSuggester {
	
	private List<AddIntoListCommand> commands = new ArrayList<AddIntoListCommand>();
	
	public AddedColumnFinder() {
		setDeriveDepthLimit(0);
	}
	
	public ExerdModel suggestSelection() {
		// None or several added columns give null, so batch additions leave the selection alone.
		if(commands.size() == 1) {
			AddIntoListCommand c = commands.get(0);
			ExerdModel owner = c.getOwner();
			// A null result means the owner has no enclosing Table.
			Table table = (Table)owner.findContainer(Table.class, true);
			if(table == null) {
				return null;
			} else {
				EList<Column> columns = table.getColumns();
				
				if(columns.size() > c.getIndex()) {
					// Column may be edited in most case.
					return columns.get(c.getIndex());
				} else if(columns.size() > 0){
					// If new column is the last column, select last column.
					return columns.get(columns.size() - 1);
				} else {
					// Empty column list.
					// Impossible to select a new column, select table.
					return table;
				}
			}
		} else {
			// No new created objects for inline editing.
			// No selection is preferred.
			return null;
		}
	}
	
	@Override
	protected void visitAddIntoListCommand(AddIntoListCommand command) {
		if(command.getChild() instanceof Column) {
			commands.add(command);
		}
	}

}
