/*
 * Supplies the delete command for a part whose model is a DiagramEntry, returning a
 * RemoveDiagramEntryCommand for that entry; the cast fails for any other model.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.RemoveDiagramEntryCommand;
import com.quavoto.exerd.model.exerd.DiagramEntry;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class DiagramEntryComponentEditPolicy extends ComponentEditPolicy {

	protected Command getDeleteCommand(GroupRequest request) {
		DiagramEntry diagramEntry = (DiagramEntry)getHost().getModel();
		return new RemoveDiagramEntryCommand(diagramEntry);
	}
}
