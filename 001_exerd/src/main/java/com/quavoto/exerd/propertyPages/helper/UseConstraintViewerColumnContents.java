package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.DCreateUniqueConstraintCommand;
import com.quavoto.exerd.command.DRemoveUniqueConstraintCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class UseConstraintViewerColumnContents
extends PropertyViewerColumn {
	private CheckboxCellEditor cellEditor;
	
	@Override
	protected boolean canEdit(Object element) {
		return (element instanceof AlternateKeyColumnGroup) ? true : false;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// One checkbox editor is created on first use over the viewer's control and reused for
		// every row.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
		}
		return cellEditor;
	}
	
	@Override
	public Color getForeground(Object element) {
		if (!(element instanceof AlternateKeyColumnGroup)) {
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
		return super.getForeground(element);
	}
	
	@Override
	public Image getImage(Object element) {
		if (element instanceof AlternateKeyColumnGroup) {
			AlternateKeyColumnGroup columnGroup = (AlternateKeyColumnGroup) element;
			// The icon for an alternate-key group follows getUniqueConstraint, while the text and
			// check state follow findChildren.
			if (columnGroup.getUniqueConstraint() != null) {
				return ExerdImages3.getImage("icon/model/unique_constraint.gif");	
			} else {
				return ExerdImages3.getImage("icon/model/disabled_unique_constraint.gif");
			}
		}
		
		// A group of another kind that has a constraint gets the disabled-constraint icon; every
		// other case falls through to the not-available icon.
		if (element instanceof ColumnGroup) {
			ColumnGroup columnGroup = (ColumnGroup) element;
			if (!columnGroup.findChildren(Constraint.class, true).isEmpty()) {
				return ExerdImages3.getImage("icon/model/disabled_constraint.gif");	
			}
		}
		
		return ExerdImages3.getImage("icon/common/not_available.gif");
	}

	@Override
	public String getText(Object element) {
		if (!( element instanceof ColumnGroup)) {
			return super.getText(element);
		}
		
		// Inversion-entry groups get their own fixed text before any constraint lookup.
		if (element instanceof InversionEntryColumnGroup) {
			return Messages.UseConstraintViewerColumnContents_0;
		}
		
		ColumnGroup columnGroup = (ColumnGroup) element;
		boolean useConstraint = !columnGroup.findChildren(Constraint.class, true).isEmpty();
		if (useConstraint) {
			return Messages.UseConstraintViewerColumnContents_1;
		}
		return Messages.UseConstraintViewerColumnContents_2;
	}
	
	@Override
	protected Object getValue(Object element) {
		if (!( element instanceof ColumnGroup)) {
			// An element that is not a ColumnGroup yields its text string here, not a Boolean.
			return super.getText(element);
		}
		
		ColumnGroup columnGroup = (ColumnGroup) element;
		if (columnGroup.findChildren(Constraint.class, true).isEmpty()) {
			return false;
		}
		return true;
	}
	
	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if (!( element instanceof AlternateKeyColumnGroup)) {
			return null;
		}
		
		AlternateKeyColumnGroup columnGroup = (AlternateKeyColumnGroup) element;
		// The checkbox editor supplies a Boolean: true gives a create command and false a remove
		// command for the same group.
		Boolean useConstraint = (Boolean) value;
		if (useConstraint) {
			return new DCreateUniqueConstraintCommand(columnGroup);
		}
		return new DRemoveUniqueConstraintCommand(columnGroup);
	}
}
