package com.quavoto.exerd.domain.internal;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.graphics.Point;

/**
 * A drop listener of a column viewer, registered per transfer with a
 * {@link ColumnViewerDropTargetSupporter}: it says whether a drop on, before or after the row under
 * the mouse is valid, and performs it.
 */
public abstract class AbstractColumnViewerDropTargetListener {

	private ColumnViewer viewer;

	public ColumnViewer getViewer() {
		return viewer;
	}

	public void setViewer(ColumnViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * @return the element of the row under the mouse, or null
	 */
	protected Object getTarget(DropTargetEvent event) {
		if (viewer == null || viewer.getControl() == null || viewer.getControl().isDisposed()) {
			return null;
		}
		Point point = viewer.getControl().toControl(event.x, event.y);
		ViewerCell cell = viewer.getCell(point);
		return cell == null ? null : cell.getElement();
	}

	protected abstract void performDrop(DropTargetEvent event);

	/** @return whether a drop below the target row is valid */
	protected abstract boolean validateAfter(DropTargetEvent event);

	/** @return whether a drop above the target row is valid */
	protected abstract boolean validateBefore(DropTargetEvent event);

	/** @return whether a drop onto the target row is valid */
	protected abstract boolean validateSelect(DropTargetEvent event);
}
