/*
 * Builds, on request, a labelled compound command that creates a new UserDatatype model object,
 * adds it to the given UserDatatypeGroup's user datatypes list and then gives it a unique name.
 * The label text comes from Messages, and the group is the only state the command keeps between
 * construction and resolveCommand.
 */
package com.quavoto.exerd.product.postgresql.forward.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;

/**
 * The real work is built lazily in resolveCommand, and each call creates a fresh UserDatatype
 * instance.
 */
public class DCreateUserDatatypeCommand extends DynamicCommand {
    private UserDatatypeGroup userDatatypeGroup;
    
    public DCreateUserDatatypeCommand(UserDatatypeGroup userDatatypeGroup){
        this.userDatatypeGroup = userDatatypeGroup;
    }
    
    private void applyRefactor(CCompoundCommand command){}
    
    
    @Override
    public ExerdCommand resolveCommand() {
        CCompoundCommand command = new CCompoundCommand();
        // Localized label loaded by Messages from its resource bundle.
        command.setLabel(com.quavoto.exerd.product.postgresql.forward.command.Messages.DCreateUserDatatypeCommand_0);
        
        // Create TYPE
        UserDatatype userDatatype = PostgreSQLFactory.eINSTANCE.createUserDatatype();
        // The add step is placed before the name reset in the compound, so the user datatype
        // already sits in its group when the reset step comes.
        command.add(new AddIntoListCommand(this.userDatatypeGroup, PostgreSQLPackage.eINSTANCE.getUserDatatypeGroup_UserDatatypes(), userDatatype));
        command.add(new DResetUniqueName(userDatatype, false));
        
        return command;
    }

}
