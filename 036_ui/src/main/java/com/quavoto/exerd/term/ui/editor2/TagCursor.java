package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;

/**
 * The row cursor of the tag list. The cursor covers the table, so the table's selection (the tag
 * the editor shows and the tag commands act on) follows the cursor's row, and the cursor follows a
 * selection the code sets on the table (Find Term switching to the first tag).
 */
public class TagCursor extends TableCursor {

	public TagCursor(TagViewer viewer, int style) {
		super(viewer.getTableViewer().getTable(), style);
		final Table table = viewer.getTableViewer().getTable();
		addListener(SWT.Selection, e -> {
			table.setSelection(getRow());
			table.notifyListeners(SWT.Selection, new Event());
		});
		table.addListener(SWT.Selection, e -> {
			if (table.getSelectionIndex() != -1 && (getRow() == null || !table.isSelected(table.indexOf(getRow())))) {
				setSelection(table.getSelectionIndex(), getColumn());
			}
		});
	}
}
