/*
 * Creates a new unique constraint, sets it as the unique constraint of an alternate key group, and
 * then resets the constraint's name to a unique one, all in one labelled compound command.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.core.runtime.Assert;

public class DCreateUniqueConstraintCommand extends DynamicCommand {

	private AlternateKeyColumnGroup alternateKeyColumnGroup;

	public DCreateUniqueConstraintCommand( AlternateKeyColumnGroup alternateKeyColumnGroup ) {
		// A missing group fails here, at construction, instead of later when the command is
		// resolved.
		Assert.isNotNull( alternateKeyColumnGroup );
		this.alternateKeyColumnGroup = alternateKeyColumnGroup;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel( Messages.DCreateUniqueConstraintCommand_CREATE_UNIQUE_CONSTRAINT );

		UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE
				.createUniqueConstraint();

		command.add( new SetCommand( alternateKeyColumnGroup,
				ExerdPackage.eINSTANCE
						.getAlternateKeyColumnGroup_UniqueConstraint(),
				uniqueConstraint ) );

		// Runs after the set so the constraint is attached to the model when it is named.
		command.add( new DResetUniqueName( uniqueConstraint, true ) );

		return command;
	}

}
