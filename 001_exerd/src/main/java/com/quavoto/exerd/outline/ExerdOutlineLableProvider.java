/*
 * Picks icons and names for table diagrams and columns. A column shows a primary-key icon when it
 * belongs to its table's primary-key group, and anything else falls back to the default label
 * behaviour.
 */
package com.quavoto.exerd.outline;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ExerdOutlineLableProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {
		if (element instanceof TableDiagram) {
			return ExerdImages3.getImage("icon/model/table.gif");
		} else if (element instanceof Column) {
			Column column = (Column)element;
			// The column's container is cast to Table, so the column must sit directly inside a
			// table.
			Table table = (Table)column.eContainer();
			if (column.belongsTo(table.getPrimaryKeyColumnGroup())) {
				return ExerdImages3.getImage("icon/model/primary_key.gif");
			} else {
				return ExerdImages3.getImage("icon/model/column.gif");	
			}
		} else {
			return super.getImage(element);
		}
	}

	@Override
	public String getText(Object element) {
		if (element instanceof TableDiagram) {
			TableDiagram tableDiagram = (TableDiagram)element;
			// The diagram shows the name of the table it depicts, not a name of its own.
			Table table = tableDiagram.getTable();
			return table.getName();
		} else if (element instanceof Column) {
			Column column = (Column)element;
			return column.getName();
		} else {
			return super.getText(element);
		}
	}

}
