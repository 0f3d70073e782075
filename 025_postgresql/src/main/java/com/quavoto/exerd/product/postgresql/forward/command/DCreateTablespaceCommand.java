/*
 * Builds, on request, a labelled compound command that creates a new Tablespace model object, adds
 * it to the given TablespaceGroup's tablespaces list and then gives it a unique name. The label
 * text comes from Messages, and the group is the only state the command keeps between construction
 * and resolveCommand.
 */
package com.quavoto.exerd.product.postgresql.forward.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;

/**
 * The real work is built lazily in resolveCommand, and each call creates a fresh Tablespace
 * instance.
 */
public class DCreateTablespaceCommand extends DynamicCommand {
    private TablespaceGroup tablespaceGroup;
    
    public DCreateTablespaceCommand(TablespaceGroup tablespaceGroup){
        this.tablespaceGroup = tablespaceGroup;
    }
    
    private void applyRefactor(CCompoundCommand command){}
    
    
    @Override
    public ExerdCommand resolveCommand() {
        CCompoundCommand command = new CCompoundCommand();
        // Localized label loaded by Messages from its resource bundle.
        command.setLabel(com.quavoto.exerd.product.postgresql.forward.command.Messages.DCreateTablespaceCommand_0);
        
        // Create TABLESPACE
        Tablespace tablespace = PostgreSQLFactory.eINSTANCE.createTablespace();
        // The add step is placed before the name reset in the compound, so the tablespace already
        // sits in its group when the reset step comes.
        command.add(new AddIntoListCommand(this.tablespaceGroup, PostgreSQLPackage.eINSTANCE.getTablespaceGroup_Tablespaces(), tablespace));
        command.add(new DResetUniqueName(tablespace, false));
        
        return command;
    }

}
