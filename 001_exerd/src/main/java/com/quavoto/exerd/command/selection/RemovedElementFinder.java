/*
 * Maps each model element removed by visited list or map removals to the owner it was removed
 * from, exposed through getResult once visiting is done.
 */
package com.quavoto.exerd.command.selection;

import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.RemoveFromMapCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.HashMap;
import java.util.Map;

public class RemovedElementFinder extends CommandVisition {

	private Map<ExerdModel, ExerdModel> result = new HashMap<ExerdModel, ExerdModel>();
	
	public RemovedElementFinder() {
		setDeriveDepthLimit(0);
	}
	
	public Map<ExerdModel, ExerdModel> getResult() {
		return result;
	}
	
	@Override
	protected void visitRemoveFromListCommand(RemoveFromListCommand command) {
		result.put((ExerdModel) command.getChild(), command.getOwner());
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void visitRemoveFromMapCommand(RemoveFromMapCommand command) {
		Object originalValue = command.getOriginalValue();
		// Map removals whose original value is not an ExerdModel are skipped, while list removals
		// cast their child without a check.
		if(originalValue instanceof ExerdModel) {
			result.put((ExerdModel) (originalValue), command.getOwner());
		}
	}

}
