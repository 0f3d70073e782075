/*
 * Gathers the model elements touched by visited membership, set, unset and rename commands into
 * one list, which callers read through getResult once visiting is done.
 */
package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.SimpleAddMemberShipCommand;
import com.quavoto.exerd.command.SimpleRemoveMembershipCommand;
import com.quavoto.exerd.command.SimpleSetNameCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;

public class ChangedElementFinder extends CommandVisition {

	/**
	 * Kept in visit order; an element changed by several commands appears once per command, since
	 * nothing checks for duplicates.
	 */
	private ArrayList<ExerdModel> result = new ArrayList<ExerdModel>();
	
	public ChangedElementFinder() {
		setDeriveDepthLimit(0);
	}
	
	public ArrayList<ExerdModel> getResult() {
		return result;
	}
	
	@Override
	protected void visitAddMembershipCommand(
			SimpleAddMemberShipCommand addMemberShipCommand) {
		result.add(addMemberShipCommand.getOwner());
	}

	@Override
	protected void visitRemoveMembershipCommand(
			SimpleRemoveMembershipCommand removeMembershipCommand) {
		result.add(removeMembershipCommand.getOwner());
	}

	@Override
	protected void visitSetCommand(SetCommand command) {
		result.add(command.getOwner());
	}

	/**
	 * For a rename the changed element is the renamed model itself rather than an owner.
	 */
	@Override
	protected void visitSimpleSetNameCommand(SimpleSetNameCommand command) {
		result.add(command.getModelToRename());
	}

	@Override
	protected void visitUnSetCommand(UnSetCommand command) {
		result.add(command.getOwner());
	}

}
