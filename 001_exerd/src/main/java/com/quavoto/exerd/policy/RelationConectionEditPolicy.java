/*
 * Supplies the delete command for a selected relation connection by wrapping the host's relation
 * model in a DRemoveRelationCommand.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.DRemoveRelationCommand;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.part.RelationEditPart;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ConnectionEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

public class RelationConectionEditPolicy extends ConnectionEditPolicy {

	private RelationEditPart getCastHost() {
		return (RelationEditPart) getHost();
	}
	
	@Override
	protected Command getDeleteCommand(GroupRequest request) {
		
		// The host must be a RelationEditPart, or the cast fails.
		Relation relation = getCastHost().getCastModel();
		
		DRemoveRelationCommand command = new DRemoveRelationCommand(relation);
		
		return command;
	}

}
