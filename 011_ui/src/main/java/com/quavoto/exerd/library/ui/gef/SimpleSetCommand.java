/*
 * Command that sets one feature of an EMF object to a fixed value and, on undo, puts back the
 * earlier value or unsets the feature if it was not set before.
 */
package com.quavoto.exerd.library.ui.gef;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class SimpleSetCommand extends Command {
	
	private EObject owner;
	private EStructuralFeature feature;
	private Object newValue;
	private Object oldValue;
	private boolean wasSet;

	public SimpleSetCommand(EObject owner, EStructuralFeature feature, Object newValue) {
		this.owner = owner;
		this.feature = feature;
		this.newValue = newValue;
	}

	/**
	 * Captures wasSet and oldValue before anything changes, and undo relies on them, so execute
	 * must run first; redo alone records nothing.
	 */
	public void execute() {
		if (owner.eIsSet (feature)) {
			oldValue = owner.eGet (feature);
			wasSet = true;
		} else {
			wasSet = false;
		}
		redo ();
	}
	
	public Object getNewValue() {
		return newValue;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public void redo() {
		owner.eSet (feature, newValue); 
	}
	
	@Override
	public void undo() {
		if (wasSet) {
			owner.eSet (feature, oldValue);
		} else {
			owner.eUnset (feature);
		}
	}
}
