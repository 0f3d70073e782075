/*
 * Drives a boolean option on a ForwardConfiguration that reads true when its user-defined property
 * list contains LOGICAL_NAME. Choosing it produces a compound command that takes COMMENT and
 * ALTERNATIVE_COMMENT out of the list and puts LOGICAL_NAME in. This mirrors the sibling comment
 * options, each of which keeps its own entry and removes the other two.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.sqlserver.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class SequenceLogicalNameToCommentEditingSupport extends AbstractEcoreEditingSupport {

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

		// The casts to ForwardConfiguration and Boolean below depend on these two checks.
		Assert.isTrue(owner instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);

		Boolean booleanValue = (Boolean) value;

		// A false value gives null instead of a command, so deselecting here never touches the
		// list.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();

			RemoveUserDefinePropertiesCommand removeComment = new RemoveUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.COMMENT);
			commands.add(removeComment);

			RemoveUserDefinePropertiesCommand removeAlternativeComment = new RemoveUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT);
			commands.add(removeAlternativeComment);

			AddUserDefinePropertiesCommand addLogicalName = new AddUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME);
			commands.add(addLogicalName);

			return commands;
		}

		return null;
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Assert.isTrue(owner instanceof ForwardConfiguration);
		ForwardConfiguration configuration = (ForwardConfiguration) owner;
		// Example: with ALTERNATIVE_COMMENT in the list this reads false; after the queued
		// commands run, the list holds LOGICAL_NAME and this reads true.
		return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
	}
}
