/*
 * Routes drop-target validation and drops on a ColumnViewer to listeners registered per Transfer,
 * kept as parallel index-paired lists. The three validate methods ask every listener whose
 * transfer supports event.currentDataType and OR the answers, so a drop position is accepted if
 * any one listener accepts it. performDrop then checks each supporting listener on its own against
 * the feedback mode inherited from the superclass. It lets every listener that passes perform the
 * drop. Listener exceptions are printed and skipped.
 */
package com.quavoto.exerd.domain.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;

/**
 * 여러가지 형태의 {@link Transfer} 를 지원하는 drop target 지원 클래스.
 * {@link ColumnViewer} 에서 DRAG-DROP을 쉽게 구현하고자 할 때
 * 일반적으로 처리되어야 하는 기능들을 지원해 주게 된다.
 */
public class ColumnViewerDropTargetSupporter extends AbstractColumnViewerDropTargetSupporter {

	private List<Transfer> availableTransfers;
	private List<Transfer> transfers;
	private List<AbstractColumnViewerDropTargetListener> listeners;

	public ColumnViewerDropTargetSupporter(ColumnViewer viewer) {
		// The viewer is held by the superclass and reaches listeners through getViewer().
		super(viewer);
		this.availableTransfers = new ArrayList<Transfer>();
		this.transfers = new ArrayList<Transfer>();
		this.listeners = new ArrayList<AbstractColumnViewerDropTargetListener>();
	}

	public Transfer[] getAvailableTransfers() {
		return availableTransfers.toArray(new Transfer[availableTransfers.size()]);
	}

	public void addDropTargetListener(Transfer transfer,
			AbstractColumnViewerDropTargetListener listener) {
		if (transfer == null || listener == null) {
			throw new RuntimeException(
					"transfer or listener can not be null.");
		}

		// set provided viewer
		listener.setViewer(this.getViewer());

		// register transfer to availableTransfers
		if (!availableTransfers.contains(transfer)) {
			availableTransfers.add(transfer);
		}

		// register to queue
		transfers.add(transfer);
		listeners.add(listener);
	}

	public void removeDropTargetListener(Transfer transfer,
			AbstractColumnViewerDropTargetListener listener) {

		for (int i = 0; i < transfers.size(); i++) {
			// This is an identity match: all matching pairs are removed, and i-- rechecks the slot
			// the next pair shifted into.
			if (transfers.get(i) == transfer && listeners.get(i) == listener) {
				// remove from queue
				transfers.remove(i);
				
				AbstractColumnViewerDropTargetListener remove = listeners.remove(i);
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
	protected void performDrop(DropTargetEvent event) {
		for (int i = 0; i < transfers.size(); i++) {
			try {
				Transfer transfer = transfers.get(i);
				if (transfer.isSupportedType(event.currentDataType)) {
					// 아래에서 validate 중 어떤 것이라도 true를 저장하고 있는 경우 performDrop을 수행하게 된다.
					boolean isValid = false;
					// && short-circuits, so a listener's validate method runs only for a feedback
					// mode that is active, and passing any active one is enough.
					isValid |= isSelectFeedback(event)
							&& listeners.get(i).validateSelect(event);
					isValid |= isInsertBeforeFeedBack(event)
							&& listeners.get(i).validateBefore(event);
					isValid |= isInsertAfterFeedBack(event)
							&& listeners.get(i).validateAfter(event);

					// The decision is made per listener: with two listeners on one transfer where
					// only the second validates, only the second performs the drop.
					if (isValid) {
						listeners.get(i).performDrop(event);
					}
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
	protected boolean validateAfter(DropTargetEvent event) {
		boolean isValid = false;
		for (int i = 0; i < transfers.size(); i++) {
			try {
				Transfer transfer = transfers.get(i);
				if (transfer.isSupportedType(event.currentDataType)) {
					// |= does not short-circuit, so every supporting listener is asked even after
					// one has said true; with no supporting listener the result stays false.
					isValid |= listeners.get(i).validateAfter(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return isValid;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean validateBefore(DropTargetEvent event) {
		boolean isValid = false;
		for (int i = 0; i < transfers.size(); i++) {
			try {
				Transfer transfer = transfers.get(i);
				if (transfer.isSupportedType(event.currentDataType)) {
					isValid |= listeners.get(i).validateBefore(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isValid;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean validateSelect(DropTargetEvent event) {
		boolean isValid = false;
		for (int i = 0; i < transfers.size(); i++) {
			try {
				Transfer transfer = transfers.get(i);
				if (transfer.isSupportedType(event.currentDataType)) {
					isValid |= listeners.get(i).validateSelect(event);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isValid;
	}

}
