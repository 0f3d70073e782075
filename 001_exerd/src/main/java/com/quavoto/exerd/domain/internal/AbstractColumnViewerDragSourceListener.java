package com.quavoto.exerd.domain.internal;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.dnd.DragSourceAdapter;

/**
 * A drag source listener of a column viewer, registered per transfer with a
 * {@link ColumnViewerDragSourceSupporter}, which hands it the viewer.
 */
public abstract class AbstractColumnViewerDragSourceListener extends DragSourceAdapter {

	private ColumnViewer viewer;

	public ColumnViewer getViewer() {
		return viewer;
	}

	public void setViewer(ColumnViewer viewer) {
		this.viewer = viewer;
	}
}
