/*
 * Exposes whether a ForwardRequest's comment options include LOGICAL_NAME as a boolean. Checking
 * it queues a compound command that clears every option and then adds LOGICAL_NAME. This keeps the
 * option list down to the single chosen entry. Unchecking returns null.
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

public class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

	public LogicalNameCommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// Assertion before the cast; the feature argument is not consulted.
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		return configuration.getCommentOptions().contains(CommentOption.LOGICAL_NAME);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// No command is built for false.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
			// Clear then add: [ALTERNATIVE_COMMENT_FIRST] ends as [LOGICAL_NAME].
			commands.add(new ClearCommentOptionCommand((ForwardRequest) owner));
			commands.add(new AddCommentOptionCommand((ForwardRequest) owner, CommentOption.LOGICAL_NAME));
			return commands;
		} else {
			return null;
		}
	}

}
