/*
 * Shows whether the relation behind a foreign key is identifying. getText and getImage find the
 * ForeignKeyColumnGroup containing the ForeignKeyConstraint row, then look up its Relation in the
 * document's RelationManager map. A missing relation shows as an error. The cell is drawn in gray
 * and canEdit returns false. getSetValueCommand maps a Boolean to primary-key or non-primary-key
 * commands for every member column of the group.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetColumnAsNonPrimaryKey;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class IdentifyingViewerColumnContents extends PropertyViewerColumn {

	/**
	 * Created lazily and shared by all rows.
	 */
	private CheckboxCellEditor cellEditor;

	public IdentifyingViewerColumnContents() {

	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (this.cellEditor == null) {
			this.cellEditor = new CheckboxCellEditor((Composite) getViewer()
					.getControl());
		}
		return this.cellEditor;
	}

	@Override
	public int getWidth() {
		return 80;
	}

	@Override
	public Color getForeground(Object element) {

		// Every row is gray.
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);

	}

	@Override
	public Image getImage(Object element) {

		if (element instanceof ForeignKeyConstraint) {

			ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint) element;
			ForeignKeyColumnGroup fki = (ForeignKeyColumnGroup) foreignKeyConstraint
					.findContainer(ForeignKeyColumnGroup.class);

			Document document = fki.getDocument();
			RelationManager relationManager = document.getRelationManager();
			// The relation map is keyed by the column group, not by the constraint row itself. A
			// null result means the group has no registered relation.
			Relation relation = (Relation) relationManager.getRelation().get(fki);

			if (relation == null) {
				// For a missing relation, the workbench's shared error-task image is shown,
				// matching the error text in getText.
				return PlatformUI.getWorkbench().getSharedImages()
						.getImage("IMG_OBJS_ERROR_TSK"); //$NON-NLS-1$
			}

			if (relation.isIdentifying()) {
				return ExerdImages3
						.getImage("icon/model/identifying_relation.gif"); //$NON-NLS-1$
			} else {
				return ExerdImages3
						.getImage("icon/model/non_identifying_relation.gif"); //$NON-NLS-1$
			}

		}
		// Rows other than foreign-key constraints get the base class image.
		return super.getImage(element);
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {

		Assert.isTrue(element instanceof ForeignKeyConstraint);
		Assert.isTrue(value instanceof Boolean);

		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint) element;

		ForeignKeyColumnGroup fki = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
		Boolean isIdentifying = (Boolean) value;

		// One compound command covers all member columns, so they all change together. An empty
		// member list yields an empty compound.
		CCompoundCommand commands = new CCompoundCommand();
		for (Column column : fki.getMember()) {

			// true makes each member column part of the primary key; false removes each one from
			// it.
			if (isIdentifying) {
				commands.add(new DSetColumnAsPrimaryKeyCommand(column));
			} else {
				commands.add(new DSetColumnAsNonPrimaryKey(column));
			}

		}
		return commands;
	}

	@Override
	public String getText(Object element) {

		if (!(element instanceof ForeignKeyConstraint)) {
			return super.getText(element);
		}

		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint) element;
		ForeignKeyColumnGroup fki = (ForeignKeyColumnGroup) foreignKeyConstraint
				.findContainer(ForeignKeyColumnGroup.class);

		Document document = fki.getDocument();

		RelationManager relationManager = document.getRelationManager();
		Relation relation = (Relation) relationManager.getRelation().get(fki);

		if (relation == null) {
			return Messages.IdentifyingViewerColumnContents_ERROR;
		}

		if (relation.isIdentifying()) {
			return Messages.IdentifyingViewerColumnContents_IDENTIFY;
		} else {
			return Messages.IdentifyingViewerColumnContents_NON_IDENTIFY;
		}
	}

	@Override
	protected Object getValue(Object element) {

		// This method expects the group itself rather than a constraint, and reports false when no
		// relation is registered for it.
		Assert.isTrue(element instanceof ForeignKeyColumnGroup);

		ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
		Document document = fkGroup.getDocument();

		RelationManager relationManager = document.getRelationManager();

		Relation r = (Relation) relationManager.getRelation().get(fkGroup);

		if (r != null) {
			return r.isIdentifying();
		} else {
			return false;
		}
	}
}
