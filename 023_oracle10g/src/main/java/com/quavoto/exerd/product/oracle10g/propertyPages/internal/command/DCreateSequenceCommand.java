/*
 * Lazily builds the command that creates a new Sequence inside a SequenceGroup. resolveCommand
 * produces a labelled compound command. The compound first adds a freshly created Sequence to the
 * group's sequences feature and then gives that Sequence a unique name.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal.command;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;

public class DCreateSequenceCommand extends DynamicCommand {

	private SequenceGroup sequenceGroup;

	public DCreateSequenceCommand(SequenceGroup sequenceGroup) {
		super();
		this.sequenceGroup = sequenceGroup;
	}

	private void applyRefactor(CCompoundCommand command) {
	}

	@Override
	public ExerdCommand resolveCommand() {
		// The label comes from the localized Messages bundle.
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DCreateSequenceCommand_0);

		// A new Sequence is created on every resolve, so each resolved command inserts its own
		// object.
		Sequence sequence = Oracle10gFactory.eINSTANCE.createSequence();
		// The insert must precede the naming step, since the name is reset on the same Sequence
		// after it joins the group.
		command.add(new AddIntoListCommand(sequenceGroup, Oracle10gPackage.eINSTANCE.getSequenceGroup_Sequences(), sequence));

		//자동으로 유일 명칭을 부여하도록 한다.
		command.add(new DResetUniqueName(sequence, false));

		return command;
	}

}
