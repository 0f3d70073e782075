/*
 * Reports and sets whether a ForwardRequest's comment options hold ALTERNATIVE_COMMENT_FIRST, for
 * a boolean editor. Reading is a membership test on the options list. Checking the box builds a
 * compound command that clears the list and then adds this option. The choice therefore excludes
 * the other comment choices edited by the sibling classes in this package.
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

public class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

	public AlternativeCommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		// The feature argument is not used; the assertion guards the cast on the next line.
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		return configuration.getCommentOptions().contains(CommentOption.ALTERNATIVE_COMMENT_FIRST);
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// Unchecking returns null, so only a check leads to a model change here.
		if (booleanValue) {
			CCompoundCommand commands = new CCompoundCommand();
			// The clear is queued before the add, so [COMMENT, BOTH] ends as
			// [ALTERNATIVE_COMMENT_FIRST] rather than gaining a third entry.
			commands.add(new ClearCommentOptionCommand((ForwardRequest) owner));
			commands.add(new AddCommentOptionCommand((ForwardRequest) owner, CommentOption.ALTERNATIVE_COMMENT_FIRST));
			return commands;
		} else {
			return null;
		}
	}

}
