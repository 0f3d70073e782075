/*
 * Drag tracker that keeps GEF's standard edit-part dragging but overrides performSelection with an
 * empty body, so pressing on a part changes no selection.
 */
package com.quavoto.exerd.term.ui.editor.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

@Deprecated
public class TermListEditPartDragTracker extends DragEditPartsTracker {

    public TermListEditPartDragTracker(EditPart sourceEditPart) {
        super(sourceEditPart);
    }

    @Override
    protected void performSelection() {
    }
}
