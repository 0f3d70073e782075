/*
 * Builds, on request, a labelled compound command that creates a new Sequence model object, adds
 * it to the given SequenceGroup's sequences list and then gives it a unique name. The label text
 * comes from Messages, and the group is the only state the command keeps between construction and
 * resolveCommand.
 */
package com.quavoto.exerd.product.postgresql.forward.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;

/**
 * The real work is built lazily in resolveCommand, and each call creates a fresh Sequence
 * instance.
 */
public class DCreateSequenceCommand extends DynamicCommand {
    private SequenceGroup sequenceGroup;
    
    public DCreateSequenceCommand(SequenceGroup sequenceGroup){
        this.sequenceGroup = sequenceGroup;
    }
    
    private void applyRefactor(CCompoundCommand command){}
    
    
    @Override
    public ExerdCommand resolveCommand() {
        CCompoundCommand command = new CCompoundCommand();
        // Localized label loaded by Messages from its resource bundle.
        command.setLabel(com.quavoto.exerd.product.postgresql.forward.command.Messages.DCreateSequenceCommand_0);
        
        // Create SEQUENCE
        Sequence sequence = PostgreSQLFactory.eINSTANCE.createSequence();
        // The add step is placed before the name reset in the compound, so the sequence already
        // sits in its group when the reset step comes.
        command.add(new AddIntoListCommand(this.sequenceGroup, PostgreSQLPackage.eINSTANCE.getSequenceGroup_Sequences(), sequence));
        command.add(new DResetUniqueName(sequence, false));
        
        return command;
    }

}
