/*
 * Collects, from visited add-into-list and add-into-map commands, each added model element mapped
 * to the owner it was added to; callers read the map through getResult once visiting is done.
 */
package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.AddIntoMapCommand;
import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.HashMap;
import java.util.Map;

public class AddedElementFinder extends CommandVisition {

	private Map<ExerdModel, ExerdModel> result = new HashMap<ExerdModel, ExerdModel>();
	
	public AddedElementFinder() {
		setDeriveDepthLimit(0);
	}
	
	public Map<ExerdModel, ExerdModel> getResult() {
		return result;
	}
	
	/**
	 * The child must be an ExerdModel or the cast fails, and a child added twice keeps only its
	 * last owner.
	 */
	protected void visitAddIntoListCommand(AddIntoListCommand command) {
		result.put((ExerdModel) command.getChild(), command.getOwner());
	}

	@SuppressWarnings("rawtypes")
	protected void visitAddIntoMapCommand(AddIntoMapCommand command) {
		result.put((ExerdModel) command.getValue(), command.getOwner());
	}

	protected void visitDynamicCommand(DynamicCommand command) {
		super.visitDynamicCommand(command);
	}

}
