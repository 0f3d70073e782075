/*
 * Supplies and edits the foreign key list shown for a table. getChildren lists the table's foreign
 * key constraints, addElement asks the user for a parent table and returns a command that creates
 * a relation, and removeElement returns one compound command removing the relations of the
 * selected constraints. Both edit methods read the table from the viewer's input and return null
 * instead of a command when there is no table or it has no document; running the returned command
 * is left to the caller.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateRelationCommand;
import com.quavoto.exerd.command.DRemoveRelationCommand;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ConstraintWalker;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

/**
 * This class has responsibility to viewer contents which are supplied by tables.
 */
public class RelationshipViewerContents extends ViewerContents {

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;

			// The walker collects the foreign key constraints reached while visiting the table;
			// any other parent, null included, yields an empty array.
			ConstraintWalker constraintWalker = new ConstraintWalker();
			table.accept(constraintWalker, false);

			return constraintWalker.getForeignKeyConstraintList().toArray();
		}

		return new Object[0];
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#addElement(org.eclipse.jface.viewers.Viewer,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Assert.isNotNull(viewer);
		// The viewer input must be a Table or null; another type fails this cast.
		Table childTable = (Table) viewer.getInput();
		// when child table is null.
		if (childTable == null) {
			return null;
		}
		// when the ERD does not exist in opened an editor.
		if (childTable.getDocument() == null) {
			return null;
		}
		// parent Table selection
		ParentTableSelectionDialog dialog = new ParentTableSelectionDialog(Display.getDefault().getActiveShell(), childTable);
		dialog.open();

		IdentifiableKeyColumnGroup idColumnGroup = dialog
				.getIdentifiableKeyColumnGroup();

		if (dialog.getReturnCode() == Dialog.OK && idColumnGroup != null) {
			return new DCreateRelationCommand(idColumnGroup, childTable,
					dialog.isIdentifying());
		}

		return null;
	}

	/**
	 * @see com.quavoto.exerd.propertyPages.ViewerContents#removeElement(org.eclipse.jface.viewers.Viewer,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Assert.isNotNull(viewer);
		Table table = (Table) viewer.getInput();
		// when child table is null.
		if (table == null) {
			return null;
		}
		// when the ERD does not exist in opened an editor.
		if (table.getDocument() == null) {
			return null;
		}
		// Relations are looked up in the document's relation manager, whose map is keyed by
		// foreign key column group.
		RelationManager relationManager = table.getDocument()
				.getRelationManager();
		// All removals go into one compound command so a single undo restores them together; an
		// empty selection still returns an empty compound command, not null.
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.RelationshipViewerContents_0);

		for (Object foreignKeyObject : selection.toArray()) {
			// Each selected item must be a ForeignKeyConstraint; its enclosing column group is the
			// key used to find the Relation to remove.
			ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint) foreignKeyObject;
			ForeignKeyColumnGroup foreignKeyGroup = (ForeignKeyColumnGroup) foreignKeyConstraint
					.findContainer(ForeignKeyColumnGroup.class);
			Relation relation = (Relation) relationManager.getRelation()
					.get(foreignKeyGroup);
			commands.add(new DRemoveRelationCommand(relation));
		}

		return commands;
	}
}
