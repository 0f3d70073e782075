/*
 * Starts in-place editing with F2 when exactly one list item is selected, by sending a
 * DirectEditRequest to that item's edit part.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import java.util.List;

import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class GEFListViewerKeyHandler<T> extends KeyHandler {
	private final GEFListViewer<T> viewer;

	public GEFListViewerKeyHandler(GEFListViewer<T> gefListViewer) {
		this.viewer = gefListViewer;
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		List<ListItemEditPart<T>> parts = viewer.getSelectedEditParts();
		if (parts.size() == 1 && event.keyCode == SWT.F2) {
			parts.get(0).performRequest(new DirectEditRequest());
			return true;
		}

		// Other keys, and F2 with zero or several items selected, are left unhandled.
		return false;
	}
}
