/*
 * An undoable command that appends a UserDefineProperties entry to a ForwardConfiguration's list.
 * It runs only when both values are non-null. execute delegates to redo, so the first run and a
 * redo perform the same append, and undo removes that same object.
 */
package com.quavoto.exerd.product.sqlserver.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

public class AddUserDefinePropertiesCommand extends ExerdCommand {

	private ForwardConfiguration configuration;
	private UserDefineProperties properties;

	public AddUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties) {
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		if (configuration != null && properties != null)
			return true;
		return false;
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
