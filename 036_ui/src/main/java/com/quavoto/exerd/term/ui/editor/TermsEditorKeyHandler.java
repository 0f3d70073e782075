/*
 * Turns key presses in the terms viewer into selection moves, and key releases into opening an
 * editor or going back, always relative to the primary selected part. Tab, Up and Down move
 * between parts through PartFocusNavigator. Left and Right move between models through
 * ModelFocusNavigator, and the target part is then looked up in the viewer's registry. Keys it
 * does not handle fall through to the base KeyHandler.
 */
package com.quavoto.exerd.term.ui.editor;

import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.ui.editor.part.CommonTermEditPart;
import com.quavoto.exerd.term.ui.editor.part.ModelFocusNavigator;
import com.quavoto.exerd.term.ui.editor.part.PartFocusNavigator;
import com.quavoto.exerd.term.ui.editor.part.TermAttributeEditPart;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

@Deprecated
public class TermsEditorKeyHandler extends KeyHandler {

	private TermsEditor editor;

	public TermsEditorKeyHandler(TermsEditor tDicEditor) {
		editor = tDicEditor;
	}

	/**
	 * Returns the part marked SELECTED_PRIMARY, or null when no selected part carries that mark.
	 */
	private CommonTermEditPart getPrimarySelected() {
		for (CommonTermEditPart selected : editor.getSelectedEditParts()) {
			if (selected.getSelected() == EditPart.SELECTED_PRIMARY)
				return selected;
		}
		return null;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		EditPart nextFocusPart = null;
		TermModel nextFocus = null;

		CommonTermEditPart primarySelected = getPrimarySelected();
		// With no primary part there is nothing to move from, so the key is left unhandled.
		if (primarySelected == null)
			return false;
		TermModel currentFocus = (TermModel) primarySelected.getModel();

		switch (event.keyCode) {
		case SWT.TAB: // 특별 처리해야 하는듯
			// Shift (MOD2) together with Tab moves backwards.
			if ((SWT.MOD2 & event.stateMask) != 0)
				nextFocusPart = PartFocusNavigator.INSTANCE.prev(primarySelected);
			else
				nextFocusPart = PartFocusNavigator.INSTANCE.next(primarySelected);
			break;
		case SWT.ARROW_UP: // up!
			nextFocusPart = PartFocusNavigator.INSTANCE.upper(primarySelected);
			break;
		case SWT.ARROW_DOWN: // down!
			nextFocusPart = PartFocusNavigator.INSTANCE.below(primarySelected);
			break;
		case SWT.ARROW_LEFT:
			nextFocus = ModelFocusNavigator.INSTANCE.prev(currentFocus);
			break;
		case SWT.ARROW_RIGHT:
			nextFocus = ModelFocusNavigator.INSTANCE.next(currentFocus);
			break;
		}

		if (nextFocusPart != null) {
			// Shift with Up or Down extends the selection instead of replacing it, while Shift
			// with Tab still replaces it. In every case the target is scrolled into view and the
			// key is consumed.
			if ((event.keyCode == SWT.ARROW_UP || event.keyCode == SWT.ARROW_DOWN) && (event.stateMask & SWT.MOD2) != 0)
				editor.appendSelection(nextFocusPart);
			else
				editor.select(nextFocusPart);
			editor.reveal(nextFocusPart);
			return true;
		} else if (nextFocus != null) {
			// The model the navigator picks may have no part in this viewer; then the selection is
			// unchanged, but the key still counts as handled.
			EditPart selection = (EditPart) editor.getEditPartRegistry().get(nextFocus);
			if (selection != null) {
				editor.reveal(selection);
				editor.select(selection);
			}
			return true;
		}

		return super.keyPressed(event);
	}

	@Override
	public boolean keyReleased(KeyEvent event) {
		// F2, Enter or Space open the part's direct editor only when exactly one part is selected;
		// with none or several, the event falls through.
		if (event.keyCode == SWT.F2 || event.keyCode == SWT.CR || (event.character == ' ')) {
			List<CommonTermEditPart> selected = editor.getSelectedEditParts();
			if (selected.size() == 1) {
				CommonTermEditPart part = selected.get(0);
				part.performRequest(new Request("open"));
				return true;
			}
		} else if (event.keyCode == SWT.ESC) {
			// Escape on an attribute part moves the selection to its owning part; on any other
			// part, or with no primary part, it clears the selection.
			CommonTermEditPart primarySelected = getPrimarySelected();
			if (primarySelected instanceof TermAttributeEditPart)
				editor.select(primarySelected.getParent());
			else
				editor.setSelection(new StructuredSelection());
		}
		return super.keyReleased(event);
	}
}
