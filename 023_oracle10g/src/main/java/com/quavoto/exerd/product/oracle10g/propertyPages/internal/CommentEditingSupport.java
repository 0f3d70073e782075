/*
 * Maps the COMMENT entry of a ForwardRequest's comment options onto a checkbox. Reading checks
 * whether COMMENT is in the list. Writing true wraps a clear and an add of COMMENT in one compound
 * command, leaving COMMENT as the sole option. Writing false builds nothing.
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

public class CommentEditingSupport extends AbstractEcoreEditingSupport {

	public CommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// The owner is asserted to be a ForwardRequest before the cast, and the feature is unused.
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		return configuration.getCommentOptions().contains(CommentOption.COMMENT);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// A false value returns null instead of a command.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
			// The clear goes in first so the result holds one option: [BOTH] becomes [COMMENT].
			commands.add(new ClearCommentOptionCommand((ForwardRequest) owner));
			commands.add(new AddCommentOptionCommand((ForwardRequest) owner, CommentOption.COMMENT));
			return commands;
		} else {
			return null;
		}
	}

}
