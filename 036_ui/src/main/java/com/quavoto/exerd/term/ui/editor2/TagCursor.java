package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;

/**
 * The row cursor of the tag list. The cursor covers the table, so the table's selection (the tag
 * the editor shows and the tag commands act on) follows the cursor's row.
 */
public class TagCursor extends TableCursor {

	public TagCursor(TagViewer viewer, int style) {
		super(viewer.getTableViewer().getTable(), style);
		final Table table = viewer.getTableViewer().getTable();
		addListener(SWT.Selection, e -> {
			table.setSelection(getRow());
			table.notifyListeners(SWT.Selection, new Event());
		});
	}
}
