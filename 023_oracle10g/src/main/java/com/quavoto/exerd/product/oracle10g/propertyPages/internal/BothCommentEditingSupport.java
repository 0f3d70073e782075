/*
 * Edits the BOTH entry of a ForwardRequest's comment options as a checkbox. The value shown is
 * whether BOTH is present in the list. Checking the box issues a compound command that empties the
 * list and then inserts BOTH. As with the other comment choices here, selecting one drops whatever
 * was chosen before.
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

public class BothCommentEditingSupport extends AbstractEcoreEditingSupport {

	public BothCommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// Assertion guards the cast; the feature parameter plays no part in the result.
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		return configuration.getCommentOptions().contains(CommentOption.BOTH);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// Only the true case builds a command; false yields null.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
			// Queued clear-then-add, so [COMMENT] turns into [BOTH], not [COMMENT, BOTH].
			commands.add(new ClearCommentOptionCommand((ForwardRequest) owner));
			commands.add(new AddCommentOptionCommand((ForwardRequest) owner, CommentOption.BOTH));
			return commands;
		} else {
			return null;
		}
	}

}
