/*
 * Undoable command that appends one user-defined properties object to a forward configuration's
 * list. Execute delegates to redo, which adds the object, and undo removes that same object again.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;

public class AddForwardUserDefinePropertiesCommand extends ExerdCommand {
	private ForwardConfiguration configuration;
	private UserDefineProperties properties;
	
	public AddForwardUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties) {
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		// Both references are required, because redo and undo dereference them without checking
		// again.
		if (configuration == null || properties == null) return false; 
		return true;
	}

	public void execute() {
		redo();
	}

	public void redo() {
		configuration.getUserDefineProperties().add(properties);
	}

	public void undo() {
		configuration.getUserDefineProperties().remove(properties);
	}	
}
