package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Term;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * The cell cursor of the term table: a table cursor that names the term of its row and lets the
 * column editors move it as the keyboard would. The table's selection (the terms the term commands
 * act on) follows the cursor's row, and the cursor follows a selection the code sets on the table
 * (Find Term, the update after a change), which then fires SWT.Selection on the table.
 */
public class TermCursor extends TableCursor {

	public TermCursor(TermListViewer viewer, int style) {
		super(viewer.getTable(), style);
		TagCursor.tieToTable(this, viewer.getTable());
	}

	/**
	 * The term of the cursor's row, or null when the cursor is on no row.
	 */
	public Term getTerm() {
		TableItem row = getRow();
		return row == null ? null : (Term) row.getData();
	}

	/**
	 * Handles the key as if it was typed on the cursor.
	 */
	public void keyDown(Event event) {
		notifyListeners(SWT.KeyDown, event);
	}

	public void setRowColumn(int row, int column, boolean notify) {
		setSelection(row, column);
		if (notify) {
			notifyListeners(SWT.Selection, new Event());
		}
	}
}
