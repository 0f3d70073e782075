/*
 * Adds comment reading and writing to the name wrapper for models that also implement
 * CommentOwner. The type bound only requires NameOwner, so the constructor checks the extra
 * interface at run time.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;

public class NameAndCommentOwnerSM<T extends NameOwner> extends NameOwnerSM<T> {

	public NameAndCommentOwnerSM(T model) {
		super(model);
		Assert.isLegal(model instanceof CommentOwner);
	}

	private CommentOwner asCommentOwner() {
		return (CommentOwner) model;
	}

	public String getComment() {
		return asCommentOwner().getComment();
	}

	public NameAndCommentOwnerSM<T> setComment(String newComment) {
		// Runs through the thread's script context, so calling it outside a running script throws
		// IllegalStateException.
		execute(new SetCommand(model, ExerdPackage.eINSTANCE.getCommentOwner_Comment(), newComment));
		return this;
	}

}
