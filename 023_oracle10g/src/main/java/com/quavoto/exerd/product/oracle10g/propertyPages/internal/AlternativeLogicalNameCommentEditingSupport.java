/*
 * Binds a boolean editor to whether a ForwardRequest's comment options contain
 * ALTERNATIVE_LOGICAL_NAME_FIRST. The current state is read by testing list membership. Checking
 * the box replaces the whole list with this one option through a clear-then-add compound command.
 * Unchecking produces no command at all.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.command.AddCommentOptionCommand;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.command.ClearCommentOptionCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class AlternativeLogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

	public AlternativeLogicalNameCommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// The owner must be a ForwardRequest; the feature is ignored because the option list is
		// read directly.
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		return configuration.getCommentOptions().contains(CommentOption.ALTERNATIVE_LOGICAL_NAME_FIRST);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// A false value falls through to null, so there is nothing to undo for an uncheck.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
			// Clearing first makes the add start from an empty list: [LOGICAL_NAME] becomes
			// [ALTERNATIVE_LOGICAL_NAME_FIRST].
			commands.add(new ClearCommentOptionCommand((ForwardRequest) owner));
			commands.add(new AddCommentOptionCommand((ForwardRequest) owner, CommentOption.ALTERNATIVE_LOGICAL_NAME_FIRST));
			return commands;
		} else {
			return null;
		}
	}

}
