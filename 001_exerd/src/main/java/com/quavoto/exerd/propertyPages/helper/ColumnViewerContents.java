/*
 * Supplies a column tree for a Table and builds the commands for adding and removing its columns.
 * Add and remove read the table from the viewer's input, and both return null when the viewer has
 * no input.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateColumnCommand;
import com.quavoto.exerd.command.DRemoveColumnCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class ColumnViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		// Only a Table has children, namely its columns in list order; any other element,
		// including null, gets an empty array, so the tree shows nothing under it.
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;
			return table.getColumns().toArray();
		}
		return new Object[] {};
	}

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Assert.isNotNull(viewer);
		Table table = (Table) viewer.getInput();
		if (table == null) {
			return null;
		}
		return new DCreateColumnCommand(table);
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Assert.isNotNull(viewer);
		Table table = (Table) viewer.getInput();
		if (table == null) {
			return null;
		}
		// Builds one remove command per selected column and returns them wrapped in a single
		// compound command; an empty selection yields an empty compound. Every selected element
		// must be a Column, or the cast fails.
		CCompoundCommand commands = new CCompoundCommand();
		for (Object element : selection.toArray()) {
			Column column = (Column) element;
			commands.add(new DRemoveColumnCommand(column));
		}
		return commands;
	}

}
