/*
 * Undoable command, the inverse of the add command: it removes one user-defined property set from
 * a difference configuration's list and puts it back on undo.
 */
package com.quavoto.exerd.product.cubrid.difference.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.UserDefineProperties;

public class RemoveDifferenceUserDefinePropertiesCommand extends ExerdCommand {
	private DifferenceConfiguration configuration;
	private UserDefineProperties properties;

	public RemoveDifferenceUserDefinePropertiesCommand(DifferenceConfiguration configuration, UserDefineProperties properties) {
		this.configuration = configuration;
		this.properties = properties;
	}

	@Override
    public boolean canExecute() {
        // Both references must be set, because redo and undo dereference them without checks.
        if (configuration != null && properties != null) {
            return true;
        }
        return false;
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
    	// The object is appended to the end of the list rather than returned to its earlier index.
    	configuration.getUserDefineProperties().add(properties);
    }
}
