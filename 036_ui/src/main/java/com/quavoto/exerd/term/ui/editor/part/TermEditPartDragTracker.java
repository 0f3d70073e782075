/*
 * Changes only the selection step of the GEF drag tracker. With MOD2 held, appendSelection picks
 * between range and add; otherwise the default selection runs.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.TermsEditor;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;

/**
 * Shift 키를 누른 채 선택하면 범위 선택 또는 선택 추가를 지원.
 */
@Deprecated
public class TermEditPartDragTracker extends DragEditPartsTracker {
	public TermEditPartDragTracker(EditPart sourceEditPart) {
		super(sourceEditPart);
	}

	private void appendSelection() {
		// Casts the viewer to TermsEditor, so this tracker only works in that viewer.
		TermsEditor editor = (TermsEditor) getSourceEditPart().getViewer();
		List<CommonTermEditPart> selectedEditParts = editor.getSelectedEditParts();
		// 그냥 한개만 선택되어 있는 상태일 때에는, range select를 지원.
		if (selectedEditParts.size() == 1 && selectedEditParts.get(0) instanceof TermEditPart) {
			TermEditPart offsetPart = (TermEditPart) selectedEditParts.get(0);
			TermListEditPart parent = offsetPart.getParent();
			// The range is inclusive and uses sibling order whichever way the click goes. With the
			// anchor at 5 and a click at 2, min is 2 and max is 5, so subList(2, 6) selects four
			// parts.
			int offset1 = parent.getChildren().indexOf(offsetPart);
			int offset2 = parent.getChildren().indexOf(getSourceEditPart());
			int min = Math.min(offset1, offset2);
			int max = Math.max(offset1, offset2);
			List<TermEditPart> subList = parent.getChildren().subList(min, max + 1);
			editor.setSelection(new StructuredSelection(subList));
		} else {
			// 그게 아니면, 아직 선택되지 않은 경우에 append.
			if (!selectedEditParts.contains(getSourceEditPart())) {
				editor.appendSelection(getSourceEditPart());
			}
		}
	}

	@Override
	protected void performSelection() {
		if (getCurrentInput().isModKeyDown(SWT.MOD2)) {
			appendSelection();
		} else {
			super.performSelection();
		}
	}
}
