/*
 * An undoable command that removes a UserDefineProperties entry from a ForwardConfiguration's list
 * and can put it back where it was. It runs only when both values are non-null. execute delegates
 * to redo.
 */
package com.quavoto.exerd.product.sqlserver.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

public class RemoveUserDefinePropertiesCommand extends ExerdCommand {

	private ForwardConfiguration configuration;
	private UserDefineProperties properties;
	/**
	 * Holds the position captured by the last redo, or -1 if the entry was not in the list.
	 */
	private int index = -1;

	public RemoveUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties) {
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
		// The index is read before removal so undo can restore the order. For example, removing b
		// from [a, b, c] stores 1, and undo reinserts b at 1, giving [a, b, c] again.
		index = configuration.getUserDefineProperties().indexOf(properties);
		configuration.getUserDefineProperties().remove(properties);
	}

	@Override
	public void undo() {
		// If the entry was not found (-1), undo appends it at the end instead.
		if (index >= 0)
			configuration.getUserDefineProperties().add(index, properties);
		else
			configuration.getUserDefineProperties().add(properties);
	}

}
