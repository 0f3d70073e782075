/*
 * Edits a suggestion's physical name by offering a read-only combo of physical synonyms, which
 * TermReverseUtil computes from the element and the viewer input. Picking a different name swaps
 * in the column of the first child suggestion that has that physical name, then checks and
 * refreshes the row. The combo is offered only for rows that have child suggestions and more than
 * one synonym.
 */
package com.quavoto.exerd.term.ui.reverse.internal;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.reverse.TermReverseUtil;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class PNameEditingSupport extends EditingSupport {
	private ComboBoxViewerCellEditor cellEditor;

	public PNameEditingSupport(ColumnViewer viewer) {
		super(viewer);
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// Returning null when the input is missing or is not a BatchTermRequest means JFace opens
		// no editor for the cell.
		if (getViewer().getInput() == null)
			return null;

		if (!(getViewer().getInput() instanceof BatchTermRequest))
			return null;
		// The editor is rebuilt on each call so the combo lists the synonyms of the element being
		// edited now; the previous editor is disposed first.
		if (cellEditor != null)
			cellEditor.dispose();
		cellEditor = new ComboBoxViewerCellEditor((Composite) getViewer().getControl(), SWT.READ_ONLY);

		cellEditor.setLabelProvider(new LabelProvider());
		cellEditor.setContenProvider(new ArrayContentProvider());
		cellEditor.setInput(TermReverseUtil.getPhysicalSynonyms(element, getViewer().getInput()));
		return cellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {
		BatchTermRequest request = (BatchTermRequest) getViewer().getInput();

		boolean isMatch = false;

		for (NoMatchSuggestion nms : request.getNoMatchSuggestions()) {
			// Example: a suggestion with two children but only one synonym stays read-only,
			// because the combo would have nothing else to pick.
			if (nms.equals(element) && nms.getChildren().size() > 0) {
				if (TermReverseUtil.getPhysicalSynonyms(element, getViewer().getInput()).size() > 1) {
					isMatch = true;
				}
			}
		}

		return isMatch;
	}

	@Override
	protected Object getValue(Object element) {
		// 선택된 값을 반환해야 함

		if (((NoMatchSuggestion) element).getColumn().getPhysicalName() == null)
			return "";
		return ((NoMatchSuggestion) element).getColumn().getPhysicalName();
	}

	@Override
	protected void setValue(Object element, Object value) {
		if (value == null) {
			// 값이 없을 경우에는 새로 고침할 필요가 없음
			return;
		}

		if (element == null)
			return;

		String newValue = value.toString();
		NoMatchSuggestion nms = (NoMatchSuggestion) element;

		updateValue(nms, newValue);
	}

	private void updateValue(NoMatchSuggestion nms, String newValue) {
		// 편집 값이 현재 값과 다른 경우에만 새로 고침을 진행해야 함
		if (!newValue.equals(nms.getColumn().getPhysicalName())) {
			// If no child has the chosen name, the column stays as it was, but the row is still
			// checked and refreshed.
			for (NoMatchSuggestion each : nms.getChildren()) {
				if (each.getColumn().getPhysicalName().equals(newValue)) {
					nms.setColumn(each.getColumn());
					break;
				}
			}

			// 체크 박스 갱신
			nms.setChecked(true);
			TreeViewer viewer = (TreeViewer) getViewer();
			viewer.refresh(nms); // 현재 아이템 새로 고침
		}
	}

}
