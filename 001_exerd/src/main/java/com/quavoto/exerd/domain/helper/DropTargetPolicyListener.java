package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.dnd.ExerdDNDTransfer;
import com.quavoto.exerd.policy.DropTargetPolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;

/**
 * Drops what the domain view drags ({@link ExerdDNDTransfer}) onto the diagram: the edit part under
 * the mouse, or its nearest parent, whose {@link DropTargetPolicy} (role
 * com.quavoto.exerd.policy.EditPolicy.DROP_ROLE) accepts the dragged selection shows its feedback,
 * and on drop the policy's command runs on the viewer's command stack.
 */
public class DropTargetPolicyListener extends AbstractTransferDropTargetListener {
	private DropTargetPolicy current;

	public DropTargetPolicyListener(EditPartViewer viewer) {
		super(viewer, ExerdDNDTransfer.getInstance());
	}

	/**
	 * The policy that takes the dragged selection at the drop location, or null.
	 */
	protected DropTargetPolicy findPolicy() {
		ExerdModelSelection selection = ExerdDNDTransfer.getInstance().getObject();
		if (selection == null) {
			return null;
		}
		for (EditPart part = getViewer().findObjectAt(getDropLocation()); part != null; part = part.getParent()) {
			EditPolicy policy = part.getEditPolicy(com.quavoto.exerd.policy.EditPolicy.DROP_ROLE);
			if (policy instanceof DropTargetPolicy && ((DropTargetPolicy) policy).canAcceptDrop(selection)) {
				return (DropTargetPolicy) policy;
			}
		}
		return null;
	}

	private void setCurrent(DropTargetPolicy policy) {
		if (current == policy) {
			return;
		}
		if (current != null) {
			current.hideDropTargetFeedback();
		}
		current = policy;
		if (current != null) {
			current.showDropTargetFeedback();
		}
	}

	/**
	 * Enabled over an edit part whose policy takes the dragged selection (the edit parts answer no
	 * target request, which the default test asks for).
	 */
	@Override
	public boolean isEnabled(DropTargetEvent event) {
		for (TransferData each : event.dataTypes) {
			if (getTransfer().isSupportedType(each)) {
				setCurrentEvent(event);
				event.currentDataType = each;
				return findPolicy() != null;
			}
		}
		return false;
	}

	@Override
	protected void updateTargetRequest() {
	}

	@Override
	protected void handleDragOver() {
		setCurrent(findPolicy());
		getCurrentEvent().detail = current != null ? DND.DROP_MOVE : DND.DROP_NONE;
	}

	@Override
	protected void handleDragOperationChanged() {
		handleDragOver();
	}

	@Override
	public void dragLeave(DropTargetEvent event) {
		super.dragLeave(event);
		setCurrent(null);
	}

	@Override
	protected void handleDrop() {
		DropTargetPolicy policy = findPolicy();
		setCurrent(null);
		if (policy == null) {
			getCurrentEvent().detail = DND.DROP_NONE;
			return;
		}
		Command command = policy.getDropCommand(ExerdDNDTransfer.getInstance().getObject());
		if (command != null) {
			getViewer().getEditDomain().getCommandStack().execute(command);
		}
	}
}
