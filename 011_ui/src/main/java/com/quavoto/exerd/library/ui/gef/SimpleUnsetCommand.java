/*
 * Command that unsets one feature of an EMF object and, on undo, restores the value it held, or
 * leaves it unset if it was not set before.
 */
package com.quavoto.exerd.library.ui.gef;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class SimpleUnsetCommand extends Command {
	
	private EObject owner;
	private EStructuralFeature feature;
	private Object oldValue;
	private boolean wasSet;

	public SimpleUnsetCommand(EObject owner, EStructuralFeature feature) {
		super();
		this.owner = owner;
		this.feature = feature;
	}
	
	@Override
	public boolean canExecute() {
		// Both must be non-null, because execute, redo and undo dereference them without checks.
		if (owner == null || feature == null) return false;
		return true;
	}

	public void execute() {
		if (owner.eIsSet (feature)) {
			oldValue = owner.eGet (feature);
			// For a many-valued feature, eGet gives the live list that eUnset empties, so a copy
			// is kept for undo to restore.
			if (feature.isMany()) oldValue = new ArrayList<Object>((Collection<?>) oldValue);
			wasSet = true;
		} else {
			wasSet = false;
		}
		redo ();
	}
	
	public Object getOldValue() {
		return oldValue;
	}

	public void redo() {
		owner.eUnset (feature); 
	}
	
	@Override
	public void undo() {
		if (wasSet) {
			owner.eSet (feature , oldValue);
			
		} else {
			owner.eUnset (feature);			
		}
	}
	
}
