/*
 * Builds, when resolved, a compound command that attaches a new unique constraint to an alternate
 * key column group. The same command then resets the constraint's logical name and copies the
 * group's physical name onto it.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.command;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.core.runtime.Assert;

public class DCreateUniqueConstraintCommand extends DynamicCommand {
	/**
	 * This is the group that receives the constraint; the constructor asserts that it is not null.
	 */
	private AlternateKeyColumnGroup alternateKeyColumnGroup;

	public DCreateUniqueConstraintCommand(AlternateKeyColumnGroup alternateKeyColumnGroup) {
		Assert.isNotNull(alternateKeyColumnGroup);
		this.alternateKeyColumnGroup = alternateKeyColumnGroup;
	}
	
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.유니크_제약사항_생성);

		// A fresh constraint is created on each call to resolveCommand, so each resolved command
		// carries its own instance.
		UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
		// The set command is added first, so in the compound's order the constraint is attached to
		// the group before the two naming steps.
		result.add(new SetCommand(alternateKeyColumnGroup,
				ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint(),
				uniqueConstraint));

		result.add(new DResetUniqueName(InteractionMode.LOGICAL, uniqueConstraint, true));
		// The group's physical name is read when the command is resolved, not when this object was
		// constructed.
		result.add(new DSetNameCommand(uniqueConstraint, InteractionMode.PHYSICAL,
				alternateKeyColumnGroup.getPhysicalName(),true));
		
		return result;
	}
}
