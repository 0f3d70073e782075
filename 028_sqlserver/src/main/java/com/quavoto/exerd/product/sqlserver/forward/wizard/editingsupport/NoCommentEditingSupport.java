/*
 * Represents the "none" choice among the comment options of a ForwardConfiguration. Unlike its
 * sibling classes it adds no property. On true it bundles the removal of LOGICAL_NAME, COMMENT and
 * ALTERNATIVE_COMMENT into one compound command, and getValue derives its answer as the negation
 * of whether any of those three is present.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class NoCommentEditingSupport extends AbstractEcoreEditingSupport{

	@Override
	public Command getSetValueCommand(EObject element, EStructuralFeature feature, Object value) {
		// The element must be a ForwardConfiguration and the value a Boolean, so a null value
		// fails here before it can be unboxed.
		Assert.isTrue(element instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);
		Boolean status = (Boolean)value;
		// Only true builds the removal command; false returns null.
		if(status){
			CCompoundCommand command = new CCompoundCommand();

			RemoveUserDefinePropertiesCommand removeLogicalName = new RemoveUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.LOGICAL_NAME);
			command.add(removeLogicalName);

			RemoveUserDefinePropertiesCommand removeComment = new RemoveUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.COMMENT);
			command.add(removeComment);

			RemoveUserDefinePropertiesCommand removeAlternative = new RemoveUserDefinePropertiesCommand((ForwardConfiguration) element, UserDefineProperties.ALTERNATIVE_COMMENT);
			command.add(removeAlternative);
			
			return command;
		}
		return null;
	}

	@Override
	public Object getValue(EObject element, EStructuralFeature feature) {
		Assert.isTrue(element instanceof ForwardConfiguration);
		ForwardConfiguration config = (ForwardConfiguration)element;
		// The three checks are OR-ed together. For example, properties holding only COMMENT give
		// false | true | false = true, so the cell shows false; an empty collection leaves status
		// false and the cell shows true.
		boolean status = config.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		status |= config.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		status |= config.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		return status == false;
	}

}
