/*
 * Property column that shows and edits whether a column belongs to its table's primary key column
 * group. For Column rows, image, text and value are all worked out in the same way: take the
 * owning table's primary key group and test membership. A checkbox cell editor edits the value,
 * and the resulting Boolean picks a command that either adds the column to the primary key or
 * removes it. Rows that are not columns fall back to the superclass and cannot be edited.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.DSetColumnAsNonPrimaryKey;
import com.quavoto.exerd.command.DSetColumnAsPrimaryKeyCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * Show primary key.
 * 
 */
public class PrimaryKeyViewerColumnContents extends PropertyViewerColumn {
	/**
	 * Created once on first use and reused for every row, parented on the viewer's control.
	 */
	private CheckboxCellEditor cellEditor;

	@Override
	protected boolean canEdit(Object element) {
		if (element instanceof Column) {
			return true;
		}

		return false;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite)getViewer().getControl());
		}

		return cellEditor;
	}

	@Override
	public int getWidth() {
		return 80;
	}

	@Override
	public Image getImage(Object element) {
		if ((element instanceof Column) == false) {
			return super.getImage(element);
		}

		Column column = (Column)element;
		// Assumes the column's direct EMF container is its Table.
		Table table = (Table)column.eContainer();
		PrimaryKeyColumnGroup primaryIndex = table.getPrimaryKeyColumnGroup();
		if (column.belongsTo(primaryIndex)) {
			return ExerdImages3.getImage("icon/common/selected.gif");
		}

		return ExerdImages3.getImage("icon/common/unselected.gif");

	}

	@Override
	public String getText(Object element) {
		if ((element instanceof Column) == false) {
			return super.getText(element);
		}

		Column column = (Column)element;
		Table table = (Table)column.eContainer();
		PrimaryKeyColumnGroup primaryIndex = table.getPrimaryKeyColumnGroup();
		// Primary key columns show a marker text; all other columns show an empty string, so only
		// the image tells them apart.
		if (column.belongsTo(primaryIndex)) {
			return Messages.PrimaryKeyViewerColumnContents_0;
		}

		return "";
	}

	@Override
	protected Object getValue(Object element) {
		if ((element instanceof Column) == false) {
			return super.getText(element);
		}

		Column column = (Column)element;
		Table table = (Table)column.eContainer();
		PrimaryKeyColumnGroup primaryIndex = table.getPrimaryKeyColumnGroup();
		// Returns a Boolean, the value type the checkbox cell editor toggles.
		return column.belongsTo(primaryIndex);
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		if ((element instanceof Column) == false) {
			return null;
		}

		Column column = (Column)element;
		// The value comes from the checkbox editor as a Boolean; true builds the command that sets
		// the column as primary key, and false builds the command that removes it.
		Boolean isPrimaryKey = (Boolean)value;
		Command command = null;
		if (isPrimaryKey) {
			command = new DSetColumnAsPrimaryKeyCommand(column);
		}
		else {
			command = new DSetColumnAsNonPrimaryKey(column);
		}

		return command;
	}

}
