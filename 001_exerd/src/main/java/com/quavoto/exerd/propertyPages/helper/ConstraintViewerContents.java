/*
 * Supplies a tree of a Table's check constraints and builds the commands that add one to the table
 * or remove the selected ones. Both commands use the table that is the viewer's input.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateCheckConstraintCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class ConstraintViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		// A Table's children are its check constraints in list order; any other element gets an
		// empty array.
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;
			return table.getCheckConstraints().toArray();
		}
		return new Object[] {};
	}

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		return new DCreateCheckConstraintCommand(table);
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		// Wraps one list-removal command per selected constraint in a single labelled compound.
		// Each removal takes its constraint out of the table's checkConstraints feature, and an
		// empty selection yields an empty compound.
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.ConstraintViewerContents_0);
		for (Object element : selection.toArray()) {
			CheckConstraint checkConstraint = (CheckConstraint) element;
			commands.add(new RemoveFromListCommand(table, ExerdPackage.eINSTANCE
					.getTable_CheckConstraints(), checkConstraint));
		}
		return commands;
	}

}
