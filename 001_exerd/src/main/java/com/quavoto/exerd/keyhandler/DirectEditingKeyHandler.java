/*
 * Makes Enter and F2 start direct editing on exactly one part, even when several parts are
 * selected. performDirectEdit edits the focused part when it lies inside the last selected
 * element, and otherwise edits that element itself. Ctrl+Enter and Insert only log a message.
 */
package com.quavoto.exerd.keyhandler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.part.CommonEditPartTreeIterator;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RelationEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * 여러 셀 상태로 F2를 누르는 경우 일단 하나의 셀로 제한시키기 위함.
 */
public class DirectEditingKeyHandler extends KeyHandlerBase {

	public DirectEditingKeyHandler(DiagramGraphicalViwer viewer) {
		super(viewer);
	}

	/**
	 * Returns true at once for any RelationEditPart. Otherwise it walks the whole part tree of
	 * mayParent and reports whether mayChild is the very same instance as one of those parts.
	 */
	private boolean isInsideOf(ICommonEditPart mayParent, EditPart mayChild) {
		// relationship part는 포함 되어 있는 관계가 아니라 따로 조사한다.
		if (mayChild instanceof RelationEditPart)
			return true;

		CommonEditPartTreeIterator iterator = mayParent.getIterator();
		boolean cellFoundInSelection = false;
		while (iterator.hasNext()) {
			ICommonEditPart next = iterator.next();
			if (next == mayChild)
				cellFoundInSelection = true;
		}
		return cellFoundInSelection;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Plain Enter has no break, so it falls into the F2 case. Because stateMask is compared
		// for equality, Ctrl+Shift+Enter also reaches the F2 case and starts editing.
		switch (event.keyCode) {
		case SWT.CR:
		case SWT.KEYPAD_CR:
			if (event.stateMask == SWT.CTRL) {
				Debug.err("[키핸들러] 현재 선택된 개체를 판단 하여 다음 위치에 새 컬럼을 추가 후 편집 모드로 들어갑니다.");
				return true;
			}
			// ctrl 없이 누른 enter는 F2와 같이 처리한다.
		case SWT.F2:
			if (event.stateMask != SWT.CTRL) {
				performDirectEdit();
				return true;
			}
			break;
		case SWT.INSERT:
			Debug.err("[키핸들러] 현재 선택 된 개체를 판단하여 현재 위치에 새 컬럼을 추가 후 편집 모드로 들어갑니다.");
			break;
		}
		return false;
	}

	protected void performDirectEdit() {
		EditPart lastFocusedCell = getViewer().getFocusEditPart();
		ExerdEditPartSelection selection = getViewer().getExerdEditPartSelection();
		ICommonEditPart prSelection = selection.getLastElement();
		// With nothing selected, no request is sent, yet the key still counts as handled.
		if (prSelection == null)
			return;
		boolean cellFoundInSelection = isInsideOf(prSelection, lastFocusedCell);

		Request request = new DirectEditRequest("direct edit");
		if (cellFoundInSelection)
			lastFocusedCell.performRequest(request);
		else
			prSelection.performRequest(request);
	}
}
