/*
 * Answers a delete request on a table diagram part with a command that removes that part's
 * TableDiagram model.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.RemoveTableDiagramCommand;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class TableDiagramComponentEditPolicy extends ComponentEditPolicy {

	private TableDiagramEditPart getCastHost() {
		return (TableDiagramEditPart) getHost();
	}

	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		// The request's contents are not consulted; only the host's own model is passed on.
		TableDiagram tableDiagram = getCastHost().getCastModel();
		return new RemoveTableDiagramCommand(tableDiagram);
	}

}
