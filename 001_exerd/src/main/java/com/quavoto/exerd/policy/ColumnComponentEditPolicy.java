/*
 * Supplies delete and orphan commands for a column edit part. Deleting always yields a
 * DRemoveColumnCommand for the host column. Orphaning is refused with an error message on the edit
 * domain while the column has any memberships.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.DRemoveColumnCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.part.ColumnEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class ColumnComponentEditPolicy extends ComponentEditPolicy {

	private ColumnEditPart getCastHost() {
		return (ColumnEditPart) getHost();
	}

	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		return new DRemoveColumnCommand(getCastHost().getCastModel());
	}

	@Override
	protected Command getOrphanCommand() {
		// Any membership blocks orphaning, and UnexecutableCommand makes the request fail instead
		// of silently doing nothing.
		if (getCastHost().getCastModel().getMemberships().size() > 0) {
			setStatusMessage(Messages.ColumnComponentEditPolicy_0);
			return UnexecutableCommand.INSTANCE;
		}
		DRemoveColumnCommand removeColumnCommand = new DRemoveColumnCommand(getCastHost().getCastModel());
		removeColumnCommand.setLabel(Messages.ColumnComponentEditPolicy_1);
		return removeColumnCommand;
	}

	private void setStatusMessage(String message) {
		ExerdEditDomain editDomain = getCastHost().getCastViewer().getCastEditDomain();
		editDomain.showErrorMessage(message);
	}
}
