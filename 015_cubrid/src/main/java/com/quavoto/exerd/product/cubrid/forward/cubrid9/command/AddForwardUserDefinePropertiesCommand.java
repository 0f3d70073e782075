/*
 * Adds one UserDefineProperties entry to a ForwardConfiguration's user-defined property collection
 * as an undoable command. execute delegates to redo, which adds the entry, and undo removes that
 * same object again.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.command;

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
    
    /**
     * Both references must be set, because redo and undo use them without further null checks.
     */
    @Override
    public boolean canExecute() {
        if (this.configuration == null || this.properties == null) {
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
        this.configuration.getUserDefineProperties().add(this.properties);
    }

    @Override
    public void undo() {
        this.configuration.getUserDefineProperties().remove(this.properties);
    }

}
