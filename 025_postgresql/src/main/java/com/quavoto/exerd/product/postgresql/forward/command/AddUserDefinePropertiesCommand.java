/*
 * Undoable command that adds one UserDefineProperties object to a ForwardConfiguration's
 * user-define-properties list, and takes it out again on undo.
 */
package com.quavoto.exerd.product.postgresql.forward.command;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

public class AddUserDefinePropertiesCommand extends ExerdCommand {
    private ForwardConfiguration configuration;
    private UserDefineProperties properties;
    
    public AddUserDefinePropertiesCommand(ForwardConfiguration configuration, UserDefineProperties properties) {
        this.configuration = configuration;
        this.properties = properties;
    }
    
    
    @Override
    public boolean canExecute() {
        // Reports the command as not runnable when either reference is null, because redo and undo
        // dereference both.
        if(configuration == null || properties == null) return false;
        return true;
    }

    @Override
    public void execute() {
        // Execute and redo share one path, so the first run and a replay after undo make the same
        // change.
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
