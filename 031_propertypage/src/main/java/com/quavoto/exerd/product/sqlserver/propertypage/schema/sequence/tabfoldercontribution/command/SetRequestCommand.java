/*
 * Records one EMF feature assignment as an undoable command: execute captures the feature's
 * current value and whether it was explicitly set, then applies the new value through redo, and
 * undo restores the old value or unsets the feature.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.command;

import com.quavoto.exerd.command.ExerdCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SetRequestCommand extends ExerdCommand {
	
	private final EObject fOwner;
	private final EStructuralFeature fFeature;
	private final Object fValue;
	private Object fOldValue;
	private boolean fOldSet;
	
	public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
		fOwner = owner;
		fFeature = feature;
		fValue =value;
		setLabel("DDL 생성 설정 변경");
	}

	@Override
	public void execute() {
		fOldValue = fOwner.eGet(fFeature);
		// Without this flag, undo would write the default back with eSet and leave the feature
		// marked as set.
		fOldSet = fOwner.eIsSet(fFeature);
		redo();
	}

	@Override
	public void undo() {
		if (fOldSet) {
			fOwner.eSet(fFeature, fOldValue);
		} else {
			fOwner.eUnset(fFeature);
		}
	}

	@Override
	public void redo() {
		fOwner.eSet(fFeature, fValue);
	}
}
