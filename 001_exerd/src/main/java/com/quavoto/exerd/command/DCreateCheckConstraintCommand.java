/*
 * Resolves to a labeled compound that creates a fresh check constraint, inserts it into the
 * table's check constraints at the index, then adds a DResetUniqueName command for it. The new
 * constraint is kept in a field.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;

public class DCreateCheckConstraintCommand extends DynamicCommand {
	private Table table;
	/**
	 * Stays -1 unless setIndex is called, and is passed unchanged to AddIntoListCommand.
	 */
	private int index = -1;
	private CheckConstraint createdCheckConstraint;

	public DCreateCheckConstraintCommand(Table table) {
		this.table = table;

	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DCreateCheckConstraintCommand_CREATE_CHECK_CONSTRAINT);
		createdCheckConstraint = ExerdFactory.eINSTANCE.createCheckConstraint();
		command.add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_CheckConstraints(), index,
				createdCheckConstraint));
		command.add(new DResetUniqueName(createdCheckConstraint, true));
		return command;
	}

	/**
	 * Takes effect only if called before resolving.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
}
