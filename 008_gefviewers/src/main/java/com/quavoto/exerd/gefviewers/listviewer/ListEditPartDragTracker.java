/*
 * Keeps the usual GEF drag handling for the list part but performs no selection change when the
 * mouse is pressed.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

public class ListEditPartDragTracker extends DragEditPartsTracker {

	public ListEditPartDragTracker(EditPart sourceEditPart) {
		super(sourceEditPart);
	}

	// 이 트래커가 선택을 변경하지 않도록 빈 오버라이드
	@Override
	protected void performConditionalSelection() {
	}

	/**
	 * Also empty, so clicking the list background does not select the list part.
	 */
	@Override
	protected void performSelection() {
	}
}
