/*
 * Unsets one EMF feature on an object as an undoable GEF command; it can execute only when both
 * the owner and the feature are non-null.
 */
package com.quavoto.exerd.library.gef;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

/**
 * Command that unsets a structural feature of an object and restores
 * the previous value on undo.
 */
public class SimpleUnsetCommand extends Command {

	private EObject owner;
	private EStructuralFeature feature;
	private Object oldValue;
	private boolean wasSet;
	
	public SimpleUnsetCommand(EObject owner, EStructuralFeature attribute) {
		this.owner = owner;
		this.feature = attribute;
	}
	
	@Override
	public boolean canExecute() {
		if(owner == null || feature == null) return false;
		return true;
	}
	
	@Override
	public void execute() {
		if(owner.eIsSet(feature)) {
			oldValue = owner.eGet(feature);
			// eGet of a many-valued feature returns the live list, which eUnset then empties, so a
			// copy is kept for undo.
			if(feature.isMany()) oldValue = new ArrayList<Object>((Collection<?>) oldValue);
			wasSet = true;
		} else {
			wasSet = false;
		}
		redo();
	}
	
	public Object getOldValue() {
		return oldValue;
	}

	@Override
	public void redo() {
		owner.eUnset(feature);
	}

	@Override
	public void undo() {
		// If the feature was unset before execute, undo unsets it again rather than writing back a
		// null old value.
		if(wasSet) owner.eSet(feature, oldValue);
		else owner.eUnset(feature);
	}

}
