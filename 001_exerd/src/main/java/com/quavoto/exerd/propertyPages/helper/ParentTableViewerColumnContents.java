/*
 * Read-only property column that shows, for a foreign key constraint, the parent table of the
 * foreign key column group that contains it, as "logical (physical)" in gray. It shows an empty
 * string when that group has no parent table; canEdit returns false and no set-value command is
 * produced.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class ParentTableViewerColumnContents extends PropertyViewerColumn {

	public int getWidth() {
		return 160;
	}

	@Override
	public Color getForeground(Object element) {
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	}

	@Override
	public String getText(Object element) {
		ForeignKeyConstraint foreignKeyConstraint = (ForeignKeyConstraint)element;
		// The cast assumes every row element is a ForeignKeyConstraint nested inside a
		// ForeignKeyColumnGroup.
		ForeignKeyColumnGroup foreignKeyGroup = (ForeignKeyColumnGroup)foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);

		Table parentTable = foreignKeyGroup.getParentTable();
		if (parentTable == null) {
			return "";//$NON-NLS-1$
		}

		return MessageFormat.format("{0} ({1})", parentTable.getLogicalName(), parentTable.getPhysicalName()); //$NON-NLS-1$
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		return null;
	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

}
