/*
 * Fans each SWT drag-source callback out to any number of drag listeners on behalf of one
 * ColumnViewer, with each listener paired to the Transfer it serves. addDragSourceListener hands
 * the viewer to the listener and appends the pair. dragStart and dragFinished reach every
 * listener, while dragSetData reaches only the listeners whose transfer supports the requested
 * data type. Each listener call runs in its own try block, so a failing listener only prints a
 * stack trace and the remaining listeners still run.
 */
package com.quavoto.exerd.domain.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;

@Deprecated
public class ColumnViewerDragSourceSupporter implements DragSourceListener {
	private final ColumnViewer viewer;

	/**
	 * Holds distinct transfers by equals, in first-added order; a transfer added twice appears
	 * once here but twice in transfers.
	 */
	private final List<Transfer> availableTransfers;
	/**
	 * transfers and listeners are parallel lists: index i of one pairs with index i of the other,
	 * so every add and remove must keep them in step.
	 */
	private final List<Transfer> transfers;
	private final List<AbstractColumnViewerDragSourceListener> listeners;

	public ColumnViewerDragSourceSupporter(ColumnViewer viewer) {
		this.viewer = viewer;
		this.availableTransfers = new ArrayList<Transfer>();
		this.transfers = new ArrayList<Transfer>();
		this.listeners = new ArrayList<AbstractColumnViewerDragSourceListener>();
	}

	public Transfer[] getAvailableTransfers() {
		return availableTransfers.toArray(new Transfer[availableTransfers.size()]);
	}

	public void addDragSourceListener(Transfer transfer,
			AbstractColumnViewerDragSourceListener listener) {
		if (transfer == null || listener == null) {
			throw new RuntimeException(
					"transfer or listener can not be null.");
		}

		// set provided viewer
		listener.setViewer(this.viewer);

		// register transfer to availableTransfers
		if (!availableTransfers.contains(transfer)) {
			availableTransfers.add(transfer);
		}

		// register to queue
		transfers.add(transfer);
		listeners.add(listener);
	}

	public void removeDragSourceListener(Transfer transfer,
			AbstractColumnViewerDragSourceListener listener) {
		for (int i = 0; i < transfers.size(); i++) {
			// Matches by identity and removes every matching pair; i-- makes the loop recheck the
			// slot the next pair shifted into. Only the pair lists shrink here, and
			// availableTransfers keeps the transfer.
			if (transfers.get(i) == transfer && listeners.get(i) == listener) {
				// remove from queue
				transfers.remove(i);

				AbstractColumnViewerDragSourceListener remove = listeners
						.remove(i);
				// delete the injected viewer
				remove.setViewer(null);
				i--;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dragFinished(DragSourceEvent event) {
		// doit keeps the outcome reported for the drag, and any listener can still clear it.
		// walk all listeners to invoke dragFinished
		for (AbstractColumnViewerDragSourceListener listener : listeners) {
			try {
				listener.dragFinished(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dragSetData(DragSourceEvent event) {
		for (int i = 0; i < transfers.size(); i++) {
			try {
				Transfer transfer = transfers.get(i);
				// Each supporting listener may set event.data, so when several listeners serve one
				// type, the last registered one that sets it wins.
				if (transfer.isSupportedType(event.dataType)) {
					listeners.get(i).dragSetData(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dragStart(DragSourceEvent event) {
		for (AbstractColumnViewerDragSourceListener listener : listeners) {
			try {
				listener.dragStart(event);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
