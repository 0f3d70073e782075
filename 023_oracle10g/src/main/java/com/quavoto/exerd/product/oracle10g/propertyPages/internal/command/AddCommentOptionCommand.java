package com.quavoto.exerd.product.oracle10g.propertyPages.internal.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;

/**
 * Undoable command that appends one CommentOption to a ForwardRequest's comment options. Redo adds
 * the option and undo removes it. Execute simply delegates to redo.
 */
public class AddCommentOptionCommand extends ExerdCommand {

	private ForwardRequest configuration;

	private CommentOption properties;

	public AddCommentOptionCommand(ForwardRequest configuration, CommentOption properties) {
		super();
		this.configuration = configuration;
		this.properties = properties;
	}


	@Override
	public boolean canExecute() {
		// Refuses a null target or option, and refuses an option already in the list, so a
		// duplicate is never appended.
		if (configuration == null || properties == null) {
			return false;
		} else if (configuration.getCommentOptions().contains(properties)) {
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
		configuration.getCommentOptions().add(properties);
	}

	@Override
	public void undo() {
		// Removes the option that redo appended, restoring the list's contents.
		configuration.getCommentOptions().remove(properties);
	}

}
