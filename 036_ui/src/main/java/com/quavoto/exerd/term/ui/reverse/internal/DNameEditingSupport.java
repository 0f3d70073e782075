/*
 * Lets a tree column edit the description of a NoMatchSuggestion row in place: getValue fills the
 * text cell editor, and setValue trims the typed text and, only when it differs, stores it, ticks
 * the row's check box and refreshes that row.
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

public class DNameEditingSupport extends EditingSupport {
	public DNameEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	/**
	 * Created on first use and then reused for every row of the column.
	 */
	private TextCellEditor textCellEditor;

	@Override
	protected CellEditor getCellEditor(Object element) {
		if (textCellEditor == null)
			textCellEditor = new TextCellEditor((Composite) getViewer().getControl());

		return textCellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {
		// Assumes the viewer input is a BatchTermRequest; a row is editable only when it equals
		// one of that request's no-match suggestions.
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

		if (((NoMatchSuggestion) element).getDescription() == null)
			return "";
		return ((NoMatchSuggestion) element).getDescription();
	}

	@Override
	protected void setValue(Object element, Object value) {
		if (value == null) {
			// 값이 없을 경우에는 새로 고침할 필요가 없음
			return;
		}

		if (element == null)
			return;

		// 입력 값의 앞 뒤 SPACE을 반드시 제거
		String newValue = value.toString().trim();
		NoMatchSuggestion nms = (NoMatchSuggestion) element;

		refreshCheckBox(newValue, nms);
	}

	private void refreshCheckBox(String newValue, NoMatchSuggestion nm) {
		// Example: a stored value "abc" and the typed text "  abc " are equal after trimming, so
		// nothing is stored and the check box stays as it was.
		if (!newValue.equals(nm.getDescription())) {
			// 편집 값이 변경된 경우에만 갱신해주면 됨
			nm.setDescription(newValue);
			nm.setChecked(true);
			// 체크 박스 갱신
			TreeViewer viewer = (TreeViewer) getViewer();
			viewer.refresh(nm); // 현재 아이템 새로 고침
		}
	}
}
