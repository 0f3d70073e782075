/*
 * Direct edit request that can carry an optional command.
 * AbstractTraversalDirectEditPolicy.perform passes that command to the direct edit manager's show
 * when it is not null.
 */
package com.quavoto.exerd.policy;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.DirectEditRequest;

public class CDirectEditRequest extends DirectEditRequest {
    
    private Command mergingTargetCommand;

    public Command getMergingTargetCommand() {
        return mergingTargetCommand;
    }

    public void setMergingTargetCommand(Command mergingTargetCommand) {
        this.mergingTargetCommand = mergingTargetCommand;
    }
}
