/*
 * Removes one UserDefineProperties entry from a ForwardConfiguration's list as an undoable
 * command; execute and redo remove it and undo adds it back.
 */
package com.quavoto.exerd.product.db2.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

public class RemoveUserDefinePropertiesCommand extends ExerdCommand {
	private ForwardConfiguration configuration;
	private UserDefineProperties properties;

	public RemoveUserDefinePropertiesCommand(ForwardConfiguration template, UserDefineProperties properties) {
		this.configuration = template;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		return configuration != null && properties != null;
	}

	@Override
	public void execute() {
		redo();
	}

	@Override
	public void redo() {
		configuration.getUserDefineProperties().remove(properties);
	}

	@Override
	public void undo() {
		// add appends, so undo restores the entry at the end of the list rather than at its former
		// position.
		configuration.getUserDefineProperties().add(properties);
	}
}
