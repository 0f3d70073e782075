/*
 * Adds one user-defined properties object to a forward configuration as an undoable command:
 * execute and redo append it to the configuration's user-defined properties collection, and undo
 * removes that same object again.
 */
package com.quavoto.exerd.product.mysql.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

public class AddForwardUserDefinePropertiesCommand extends ExerdCommand {
	private ForwardConfiguration configuration;
	private UserDefineProperties properties;
	
	public AddForwardUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties){
		this.configuration = configuration;
		this.properties = properties;
	}
	
	/**
	 * Both references are required, because redo and undo dereference the configuration and hand
	 * the properties object to its collection.
	 */
	@Override
	public boolean canExecute() {
		if(configuration==null || properties==null){
			return false;
		}
		return true;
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
