/*
 * Tracker for the list itself. Its selection steps do nothing, and its drag handler reports the
 * drag as handled without moving anything, so the cursor stays the default throughout.
 */
package com.quavoto.exerd.term.ui.editor.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.swt.graphics.Cursor;

/**
 * 목록 자체에서는 선택과 드래그를 하지 않는 트래커.
 */
@Deprecated
public class TermListDragTracker extends DragEditPartsTracker {
	public TermListDragTracker(EditPart sourceEditPart) {
		super(sourceEditPart);
	}

	@Override
	protected Cursor calculateCursor() {
		return getDefaultCursor();
	}

	@Override
	protected boolean handleDrag() {
		return true;
	}

	@Override
	protected void performConditionalSelection() {
	}

	@Override
	protected void performSelection() {
	}

	@Override
	protected void refreshCursor() {
		super.refreshCursor();
	}
}
