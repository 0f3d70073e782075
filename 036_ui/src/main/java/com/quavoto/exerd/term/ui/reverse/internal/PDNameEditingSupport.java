/*
 * Gives the same in-place text editing as the description column, applied to the target
 * description of a NoMatchSuggestion: the text is trimmed, stored only when changed, and the
 * edited row is then checked and refreshed.
 */
package com.quavoto.exerd.term.ui.reverse.internal;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;

public class PDNameEditingSupport extends EditingSupport {
	/**
	 * Built lazily once and shared by all rows of the column.
	 */
	private TextCellEditor textCellEditor;

	public PDNameEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (textCellEditor == null)
			textCellEditor = new TextCellEditor((Composite) getViewer().getControl());

		return textCellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {
		// A row is editable only when it equals one of the input request's no-match suggestions;
		// the input is cast to BatchTermRequest.
		BatchTermRequest request = (BatchTermRequest) getViewer().getInput();

		boolean isMatch = false;

		for (NoMatchSuggestion nms : request.getNoMatchSuggestions()) {
			if (nms.equals(element)) {
				isMatch = true;
			}
		}

		return isMatch;
	}

	@Override
	protected Object getValue(Object element) {
		// 선택된 값을 반환해야 함

		if (((NoMatchSuggestion) element).getTargetDescription() == null)
			return "";
		return ((NoMatchSuggestion) element).getTargetDescription();
	}

	@Override
	protected void setValue(Object element, Object value) {
		// 입력 값의 앞 뒤 SPACE을 반드시 제거
		String newValue = value.toString().trim();
		NoMatchSuggestion nms = (NoMatchSuggestion) element;

		refreshCheckBox(newValue, nms);
	}

	private void refreshCheckBox(String newValue, NoMatchSuggestion nm) {
		// Setting the check flag marks the row as edited, and refresh redraws only this item
		// rather than the whole tree.
		if (!newValue.equals(nm.getTargetDescription())) {
			// 편집 값이 변경된 경우에만 갱신해주면 됨
			nm.setTargetDescription(newValue);
			nm.setChecked(true);
			// 체크 박스 갱신
			TreeViewer viewer = (TreeViewer) getViewer();
			viewer.refresh(nm); // 현재 아이템 새로 고침
		}
	}
}
