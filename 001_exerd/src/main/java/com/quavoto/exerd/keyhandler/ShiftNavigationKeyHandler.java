/*
 * Grows or shrinks a contiguous column selection within one table on Shift+Up and Shift+Down.
 * keyPressed runs validate and stores its outcome in underValidation, and every helper asserts
 * that flag, so the helpers work only inside that call. The selection is reduced to a min..max
 * index range with a primary index, moved one step, clamped to the table, and written back with
 * the primary column added last.
 */
package com.quavoto.exerd.keyhandler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;

import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * shift와 컬럼을 가리키는 GraphicEditPart에서 사용하는 키 동작
 */
public class ShiftNavigationKeyHandler extends KeyHandlerBase {
	/**
	 * Inclusive indices into the table's column list; primaryIndex is -1 when no selected part is
	 * primary.
	 */
	private class Range {
		public int min;
		public int max;
		public int primaryIndex;

		public Range(int min, int max, int primaryIndex) {
			this.min = min;
			this.max = max;
			this.primaryIndex = primaryIndex;
		}
	}

	/**
	 * True only from a successful validate until the end of keyPressed; checkValidate asserts it
	 * using the bundled message.
	 */
	private boolean underValidation = false;

	public ShiftNavigationKeyHandler(DiagramGraphicalViwer viewer) {
		super(viewer);
	}

	private void adjustRange(Range range) {
		checkValidate();
		// Clamps the range to 0..size-1. For example, with 5 columns, growing below from index 4
		// gives max 5 and primary 5, which both become 4.
		int max = getTargetTable().getColumns().size() - 1;
		range.max = Math.min(range.max, max);
		range.min = Math.max(range.min, 0);
		if (range.primaryIndex > range.max)
			range.primaryIndex = range.max;

		if (range.primaryIndex < range.min)
			range.primaryIndex = 0;
	}

	private void checkValidate() {
		Assert.isTrue(underValidation, Messages.ShiftNavigationKeyHandler_0);
	}

	/**
	 * 아래로 선택 범위를 확장 한다.
	 */
	private boolean expandBelow() {
		// A primary at the bottom edge grows the range down, and a primary at the top edge shrinks
		// it from the top. Otherwise the range is cut just below the next row: rows 2..4 with
		// primary 3 become 2..4 with primary 4.
		checkValidate();
		Range range = getSelectedColumnRange();
		if (range.max == range.primaryIndex) {
			range.max++;
			range.primaryIndex++;
		} else if (range.min == range.primaryIndex) {
			range.min++;
			range.primaryIndex++;
		} else {
			range.primaryIndex++;
			range.max = range.primaryIndex;
		}
		setSelection(range);
		return true;
	}

	/**
	 * 위로 선택 범위를 확장 한다.
	 */
	private boolean expandUpper() {
		checkValidate();
		Range range = getSelectedColumnRange();
		// Mirror of expandBelow. At index 0, min and primary both become -1, and adjustRange lifts
		// them back to 0.
		if (range.min == range.primaryIndex) {
			range.min--;
			range.primaryIndex--;
		} else if (range.max == range.primaryIndex) {
			range.max--;
			range.primaryIndex--;
		} else {
			range.primaryIndex--;
			range.min = range.primaryIndex;
		}
		setSelection(range);
		return true;
	}

	private ColumnEditPart[] getSelectedColumnEditParts() {
		checkValidate();
		ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();
		selection.pack();
		// The typed array holds only because validate has checked that every selected part is a
		// ColumnEditPart.
		ColumnEditPart[] columns = selection.toArray(new ColumnEditPart[selection.size()]);

		return columns;
	}

	/**
	 * 선택된 범위를 구한다.<br>
	 * validate 절차를 거치고 와야한다.
	 * 
	 * @return with primary index
	 */
	private Range getSelectedColumnRange() {
		checkValidate();
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;
		int primaryIndex = -1;
		// Gaps are ignored. Columns 1 and 3 with 3 primary give Range(1, 3, 3), and setSelection
		// then fills in column 2. The table is taken from the first part, which validate ensures
		// all parts share.
		ColumnEditPart[] columnEditParts = getSelectedColumnEditParts();
		Table table = (Table) columnEditParts[0].getCastModel().eContainer();
		for (ColumnEditPart eachPart : columnEditParts) {
			Column each = eachPart.getCastModel();
			int index = table.getColumns().indexOf(each);
			min = Math.min(min, index);
			max = Math.max(max, index);
			if (eachPart.getSelected() == EditPart.SELECTED_PRIMARY)
				primaryIndex = index;
		}

		return new Range(min, max, primaryIndex);
	}

	/**
	 * 선택된 컬럼을 찾는다.<br>
	 * validate 절차를 거치고 와야한다.
	 */
	private Column[] getSelectedColumns() {
		checkValidate();
		ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();
		selection.pack();
		ArrayList<Column> result = new ArrayList<Column>();
		for (ICommonEditPart each : selection) {
			ColumnEditPart columnPart = (ColumnEditPart) each;
			result.add(columnPart.getCastModel());
		}

		return result.toArray(new Column[result.size()]);
	}

	/**
	 * 선택된 테이블을 얻는다.
	 */
	private Table getTargetTable() {
		checkValidate();
		return (Table) getSelectedColumns()[0].eContainer();
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		underValidation = validate(event);
		if (!underValidation)
			return false;
		boolean result = false;
		switch (event.keyCode) {
		case SWT.ARROW_UP:
			result = expandUpper();
			break;
		case SWT.ARROW_DOWN:
			result = expandBelow();
			break;
		}
		// Cleared so that helpers called outside this path fail their assertion.
		underValidation = false;
		return result;
	}

	private void setSelection(Range range) {
		checkValidate();
		adjustRange(range);
		ExerdModelSelection newSelection = new ExerdModelSelection();
		Table table = getTargetTable();
		// Non-primary columns go in index order and the primary column goes last, so
		// getLastElement of the part selection returns the primary one.
		for (int i = range.min; i <= range.max; i++) {
			if (i == range.primaryIndex)
				continue;
			newSelection.add((ExerdModel) table.getColumns().get(i));
		}
		newSelection.add((ExerdModel) table.getColumns().get(range.primaryIndex));
		ExerdEditPartSelection partSelection = newSelection.toPartSelection(getViewer());
		// After the viewer selection is replaced, each part is marked SELECTED explicitly and the
		// last one is promoted to SELECTED_PRIMARY.
		getViewer().setSelection(partSelection.toStructuredSelection());
		for (ICommonEditPart each : partSelection)
			each.setSelected(EditPart.SELECTED);
		partSelection.getLastElement().setSelected(EditPart.SELECTED_PRIMARY);
	}

	/**
	 * 선택된 개체가 테이블 컬럼인지 여부를 판단한다.
	 */
	private boolean validate(KeyEvent event) {
		boolean isValidEvent = event.stateMask == SWT.SHIFT
				&& (event.keyCode == SWT.ARROW_UP || event.keyCode == SWT.ARROW_DOWN);
		if (!isValidEvent)
			return false;
		ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();
		// An empty selection that gets past this check yields zero tables and is rejected below.
		if (!selection.containsAllInstanceOf(ColumnEditPart.class))
			return false;
		ArrayList<Column> columns = new ArrayList<Column>();
		for (ICommonEditPart each : selection) {
			ColumnEditPart columnPart = (ColumnEditPart) each;
			columns.add(columnPart.getCastModel());
		}

		HashSet<Table> tables = new HashSet<Table>();
		for (Column each : columns) {
			Table table = (Table) each.eContainer();
			tables.add(table);
		}
		// Columns from two or more tables cannot form a single index range.
		if (tables.size() != 1)
			return false;

		return true;
	}
}
