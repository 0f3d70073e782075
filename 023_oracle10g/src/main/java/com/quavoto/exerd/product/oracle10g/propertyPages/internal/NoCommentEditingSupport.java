/*
 * Acts as the "none" choice beside the five comment-option checkboxes. It reads true when a
 * ForwardRequest's comment options hold none of LOGICAL_NAME, COMMENT, ALTERNATIVE_COMMENT_FIRST,
 * ALTERNATIVE_LOGICAL_NAME_FIRST or BOTH. Checking it issues a lone clear command that empties the
 * options list.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.command.ClearCommentOptionCommand;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

	public NoCommentEditingSupport() {
		super();
	}

	@Override
	public Object getValue(EObject owner, EStructuralFeature feature) {
		Assert.isTrue(owner instanceof ForwardRequest);
		ForwardRequest configuration = (ForwardRequest) owner;
		// The five membership tests are ORed together: an empty list gives false and thus returns
		// true, while [BOTH] gives true and thus returns false.
		boolean containsComment = configuration.getCommentOptions().contains(CommentOption.LOGICAL_NAME);
		containsComment |= configuration.getCommentOptions().contains(CommentOption.COMMENT);
		containsComment |= configuration.getCommentOptions().contains(CommentOption.ALTERNATIVE_COMMENT_FIRST);
		containsComment |= configuration.getCommentOptions().contains(CommentOption.ALTERNATIVE_LOGICAL_NAME_FIRST);
		containsComment |= configuration.getCommentOptions().contains(CommentOption.BOTH);
		if (containsComment) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
		Assert.isTrue(owner instanceof ForwardRequest);
		Assert.isTrue(value instanceof Boolean);
		Boolean booleanValue = (Boolean) value;
		// No add is needed because an empty list is the "no comment" state; false yields null.
		if (booleanValue) {
			return new ClearCommentOptionCommand((ForwardRequest) owner);
		} else {
			return null;
		}
	}

}
