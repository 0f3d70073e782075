/*
 * Undoable command that adds one user-defined property set to a difference configuration's list
 * and removes it again on undo.
 */
package com.quavoto.exerd.product.cubrid.difference.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.UserDefineProperties;

public class AddDifferenceUserDefinePropertiesCommand extends ExerdCommand {
	private DifferenceConfiguration configuration;
	private UserDefineProperties properties;

	public AddDifferenceUserDefinePropertiesCommand(DifferenceConfiguration configuration, UserDefineProperties properties) {
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
    public boolean canExecute() {
        // Both references are required, since redo and undo dereference them without checks.
        if (configuration != null && properties != null) {
            return true;
        }
        return false;
    }

    @Override
    public void execute() {
        // Execute and redo share one path, so the first run and every redo add the same object.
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
