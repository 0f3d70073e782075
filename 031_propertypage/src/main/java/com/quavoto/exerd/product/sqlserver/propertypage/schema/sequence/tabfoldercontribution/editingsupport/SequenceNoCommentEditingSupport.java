/*
 * Drives a boolean option on a ForwardConfiguration that reads true only when its user-defined
 * property list holds none of LOGICAL_NAME, COMMENT and ALTERNATIVE_COMMENT. Turning the option on
 * yields one compound command that removes all three entries and adds nothing. Turning it off
 * yields null, so no command is made.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class SequenceNoCommentEditingSupport extends AbstractEcoreEditingSupport {

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

		// These checks guard the casts to ForwardConfiguration and Boolean that follow.
		Assert.isTrue(owner instanceof ForwardConfiguration);
		Assert.isTrue(value instanceof Boolean);

		Boolean booleanValue = (Boolean) value;

		if (booleanValue) {
			// Each of the three entries gets its own removal command, and all three are gathered
			// into one compound command for the caller.
			CCompoundCommand commands = new CCompoundCommand();

			RemoveUserDefinePropertiesCommand removeLogicalName = new RemoveUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME);
			commands.add(removeLogicalName);

			RemoveUserDefinePropertiesCommand removeComment = new RemoveUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.COMMENT);
			commands.add(removeComment);

			RemoveUserDefinePropertiesCommand removeAlternativeComment = new RemoveUserDefinePropertiesCommand(
					(ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT);
			commands.add(removeAlternativeComment);

			return commands;
		}

		return null;
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Assert.isTrue(owner instanceof ForwardConfiguration);
		ForwardConfiguration configuration = (ForwardConfiguration) owner;

		// The flag accumulates with ||, so once one entry is found, the later contains calls are
		// skipped.
		boolean containsComment = false;

		containsComment = containsComment
				|| configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		containsComment = containsComment
				|| configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		containsComment = containsComment
				|| configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

		// Example: a list holding only COMMENT makes the flag true at the second check, so the
		// option reads false; an empty list reads true.
		return !containsComment;
	}
}
