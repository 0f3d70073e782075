/*
 * Unsets one feature of a model object as an undoable command.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.text.MessageFormat;

import org.eclipse.emf.ecore.EStructuralFeature;

public class UnSetCommand extends ExerdModelCommand {
	private Object oldValue;
	public UnSetCommand(ExerdModel owner, EStructuralFeature feture) {
		super(owner, feture);
	}

	@Override
	public String getLabel() {
		return MessageFormat.format(Messages.UnSetCommand_REMOVE_ATTR, getDebugName(getOwner()), getFeature().getName());
	}

	@Override
	public void redo() {
		// The value is captured on each redo just before the unset, and undo writes it back with
		// eSet.
		oldValue=getOwner().eGet(getFeature());
		getOwner().eUnset(getFeature());
	}

	@Override
	public void undo() {
		getOwner().eSet(getFeature(), oldValue);
	}

}
