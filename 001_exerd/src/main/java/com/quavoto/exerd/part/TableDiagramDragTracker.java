/*
 * Drag tracker whose mouse release either ends an active drag by clearing feedback and performing
 * it, or, for a press that never became a drag, selects the source part. A left-button click also
 * scrolls the viewer to the selected part.
 */
package com.quavoto.exerd.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.tools.DragEditPartsTracker;

/**
 * ドラッグハンドラです。
 * 
 */
public class TableDiagramDragTracker extends DragEditPartsTracker {

    /**
     * インスンタンスを作成します。
     * 
     * @param sourceEditPart
     */
    public TableDiagramDragTracker(EditPart sourceEditPart) {
	super(sourceEditPart);
    }

    protected boolean handleButtonUp(int button) {
	if (stateTransition(STATE_DRAG_IN_PROGRESS, STATE_TERMINAL)) {
	    eraseSourceFeedback();
	    eraseTargetFeedback();
	    performDrag();
	    return true;
	} else if (isInState(STATE_DRAG)) {
	    performSelection();
	    // Reveals only on button 1 and only when the source part ended up selected.
	    if (button == 1 && getSourceEditPart().getSelected() != EditPart.SELECTED_NONE) {
		getCurrentViewer().reveal(getSourceEditPart());
	    }
	    setState(STATE_TERMINAL);
	    return true;
	}
	return false;
    }

}
