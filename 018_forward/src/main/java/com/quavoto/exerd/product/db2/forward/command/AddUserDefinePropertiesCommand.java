/*
 * Adds one UserDefineProperties entry to a ForwardConfiguration's list as an undoable command;
 * execute and redo add the entry and undo removes that same instance.
 */
package com.quavoto.exerd.product.db2.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

public class AddUserDefinePropertiesCommand extends ExerdCommand {
	private ForwardConfiguration configuration;
	private UserDefineProperties properties;

	public AddUserDefinePropertiesCommand(ForwardConfiguration template, UserDefineProperties properties) {
		this.configuration = template;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		// Either argument being null disables the command, since redo and undo both dereference
		// them.
		return configuration != null && properties != null;
	}

	@Override
	public void execute() {
		redo();
	}

	@Override
	public void redo() {
		configuration.getUserDefineProperties().add(properties);
	}

	@Override
	public void undo() {
		configuration.getUserDefineProperties().remove(properties);
	}
}
