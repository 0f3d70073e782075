/*
 * Undoable command that empties a ForwardRequest's comment options. Redo first copies the current
 * list into oldCommentOptions and then clears it. Undo appends that saved copy back. Execute
 * delegates to redo, so each redo takes a fresh snapshot.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;

import java.util.ArrayList;
import java.util.List;

public class ClearCommentOptionCommand extends ExerdCommand {

	private ForwardRequest configuration;

	private List<CommentOption> oldCommentOptions;

	public ClearCommentOptionCommand(ForwardRequest configuration) {
		super();
		this.configuration = configuration;
	}


	@Override
	public boolean canExecute() {
		if (configuration == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void execute() {
		this.redo();
	}

	@Override
	public void redo() {
		// The snapshot has to be copied before clear, otherwise undo would have nothing to
		// restore; for example, [COMMENT] is saved and then the list becomes empty.
		oldCommentOptions = new ArrayList<CommentOption>(configuration.getCommentOptions());
		configuration.getCommentOptions().clear();
	}

	@Override
	public void undo() {
		// The restored entries are appended to the current list, so this relies on the list being
		// empty again when undo runs.
		configuration.getCommentOptions().addAll(oldCommentOptions);
	}

}
