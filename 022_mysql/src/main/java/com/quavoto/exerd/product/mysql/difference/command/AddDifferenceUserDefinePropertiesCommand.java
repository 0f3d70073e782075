/*
 * Undoable command that adds one UserDefineProperties entry to a difference configuration's list,
 * and removes it again on undo. execute simply runs redo, so the first run and any repeat do the
 * same step.
 */
package com.quavoto.exerd.product.mysql.difference.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

public class AddDifferenceUserDefinePropertiesCommand extends ExerdCommand {

	private DifferenceConfiguration configuration;
	private UserDefineProperties properties;

	public AddDifferenceUserDefinePropertiesCommand(DifferenceConfiguration configuration, UserDefineProperties properties){
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
	public boolean canExecute() {
		
		// Both references are needed because redo and undo use them without a null check.
		if(configuration == null || properties == null) return false;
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
		
		// List.remove(Object) drops only the first matching entry, so an entry that appears twice
		// leaves one copy behind.
		configuration.getUserDefineProperties().remove(properties);
	}

}
