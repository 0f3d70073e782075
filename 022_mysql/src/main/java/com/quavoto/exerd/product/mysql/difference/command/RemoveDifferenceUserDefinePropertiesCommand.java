/*
 * Undoable command that removes one UserDefineProperties entry from a difference configuration's
 * list, and adds it back on undo. execute delegates to redo.
 */
package com.quavoto.exerd.product.mysql.difference.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

public class RemoveDifferenceUserDefinePropertiesCommand extends ExerdCommand {
	
	private DifferenceConfiguration configuration;
	private UserDefineProperties properties;

	public RemoveDifferenceUserDefinePropertiesCommand(DifferenceConfiguration configuration, UserDefineProperties properties){
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		
		// Both references must be set, since redo and undo dereference them directly.
		if(configuration == null || properties == null) return false;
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
		
		// add appends to the end, so the restored entry goes after any others, wherever it stood
		// before.
		configuration.getUserDefineProperties().add(properties);
	}
}
