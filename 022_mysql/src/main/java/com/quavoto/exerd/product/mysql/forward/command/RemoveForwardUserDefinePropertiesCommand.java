/*
 * Removes one user-defined properties object from a forward configuration as an undoable command,
 * the inverse of the add command: execute and redo remove it from the configuration's collection,
 * and undo adds it back.
 */
package com.quavoto.exerd.product.mysql.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

public class RemoveForwardUserDefinePropertiesCommand extends ExerdCommand {
	private ForwardConfiguration configuration;
	private UserDefineProperties properties;
	
	public RemoveForwardUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties){
		this.configuration = configuration;
		this.properties = properties;
	}
	
	/**
	 * Both references are required, because redo and undo dereference the configuration and pass
	 * the properties object on.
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
		configuration.getUserDefineProperties().remove(properties);
	}

	@Override
	public void undo() {
		configuration.getUserDefineProperties().add(properties);
	}

}
