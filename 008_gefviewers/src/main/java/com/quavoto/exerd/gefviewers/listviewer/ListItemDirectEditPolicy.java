/*
 * Applies an in-place edit by passing the editor's text and the item's model to the viewer's
 * DirectEditSupport, and shows the typed text on the item figure as a preview.
 */
package com.quavoto.exerd.gefviewers.listviewer;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;

public class ListItemDirectEditPolicy<T> extends DirectEditPolicy {

	@Override
	protected Command getDirectEditCommand(DirectEditRequest request) {
		// The edit is applied here at once, and the null return gives GEF no command to execute.
		getHost().getDirectEditSupport().edit(getHost().getModel(), request.getCellEditor().getValue().toString());
		return null;
	}

	@Override
	public ListItemEditPart<T> getHost() {
		return (ListItemEditPart<T>) super.getHost();
	}

	@Override
	protected void showCurrentEditValue(DirectEditRequest request) {
		String value = request.getCellEditor().getValue().toString();
		Label label = (Label) getHost().getFigure();
		label.setText(value);
	}

}
