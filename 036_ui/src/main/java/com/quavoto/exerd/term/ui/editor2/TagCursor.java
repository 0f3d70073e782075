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
		tieToTable(this, viewer.getTableViewer().getTable());
	}

	/**
	 * Makes the table's selection follow the cursor's row, and the cursor follow a selection the
	 * code sets on the table and announces with SWT.Selection. The cursor moves only when its row
	 * is not selected, so its own moves make no loop.
	 */
	static void tieToTable(final TableCursor cursor, final Table table) {
		cursor.addListener(SWT.Selection, e -> {
			table.setSelection(cursor.getRow());
			table.notifyListeners(SWT.Selection, new Event());
		});
		table.addListener(SWT.Selection, e -> {
			if (table.getSelectionIndex() != -1 && (cursor.getRow() == null || !table.isSelected(table.indexOf(cursor.getRow())))) {
				cursor.setSelection(table.getSelectionIndex(), cursor.getColumn());
			}
		});
	}
}
