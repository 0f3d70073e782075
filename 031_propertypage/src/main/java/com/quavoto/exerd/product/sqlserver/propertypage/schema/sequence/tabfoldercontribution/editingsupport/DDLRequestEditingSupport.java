/*
 * Edits one EMF feature of a model object directly: the shown value is read from the owner with
 * eGet, and each new value becomes a SetRequestCommand, so undo returns the feature to its
 * previous value or unset state.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.command.SetRequestCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
	
	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		return new SetRequestCommand(owner, feature, value);
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		owner.eGet(feature);
		return owner.eGet(feature);
	}

}
