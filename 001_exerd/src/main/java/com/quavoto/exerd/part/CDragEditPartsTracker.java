/*
 * GEF drag tracker whose snapPoint override is empty, so the change-bounds request is never
 * adjusted by snapping while dragging.
 */
package com.quavoto.exerd.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.tools.DragEditPartsTracker;

public class CDragEditPartsTracker extends DragEditPartsTracker {

	public CDragEditPartsTracker(EditPart sourceEditPart) {
		super(sourceEditPart);
	}

	protected void snapPoint(ChangeBoundsRequest request) {
		// Do nothing
	}

}
