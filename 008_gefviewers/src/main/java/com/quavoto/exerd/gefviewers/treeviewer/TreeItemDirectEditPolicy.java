package com.quavoto.exerd.gefviewers.treeviewer;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

/**
 * Direct-edit policy that hands edits to the viewer's DirectEditSupport instead of building a
 * command.
 */
public class TreeItemDirectEditPolicy<T> extends DirectEditPolicy {

	/**
	 * Hands the cell editor's string value to the host's direct edit support
	 * for the host's model. No command is returned.
	 * 
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#getDirectEditCommand(org.eclipse.gef.requests.DirectEditRequest)
	 */
	protected Command getDirectEditCommand(DirectEditRequest request) {
		
		getHost().getDirectEditSupport().edit(
				getHost().getModel(),
				 request.getCellEditor().getValue().toString());
									
		// With null, GEF has nothing to execute or undo. The edit was already applied by the call
		// above.
		return null;
	}

	@Override
	public TreeNodeEditPart<T> getHost() {
		return (TreeNodeEditPart<T>) super.getHost();
	}

	/**
	 * Display direct edit's current value.
	 * 
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#showCurrentEditValue(org.eclipse.gef.requests.DirectEditRequest)
	 */
	protected void showCurrentEditValue(DirectEditRequest request) {
		// Mirrors the typed text onto the label while editing, without touching the model.
		String value = request.getCellEditor().getValue().toString();
		Label label = getHost().getFigure().getLabel();
		label.setText(value);	
	}
}
