/*
 * Adds a primary key group to a table that lacks one, and otherwise resolves to an empty command.
 * When a group is created, an important message is shown to the user, the group is added, and the
 * names of its constraint and of the group itself are reset.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

public class DCreatePKGroupIfNotExist extends DynamicCommand {

	private Table table;

	public DCreatePKGroupIfNotExist(Table table) {
		this.table = table;
	}

	private boolean hasPKGroup() {
		for (ColumnGroup each : table.getColumnGroups()) {
			if (each instanceof PrimaryKeyColumnGroup) {
				return true;
			}
		}
		return false;
	}

	@Override
	public ExerdCommand resolveCommand() {
		// An existing group leaves the table untouched and shows no message.
		if (hasPKGroup()) {
			return EmptyCommand.INSTANCE;
		}

		CCompoundCommand result = new CCompoundCommand(com.quavoto.exerd.command.Messages.DCreatePKGroupIfNotExist_CREATE_PK_GROUP);

		PrimaryKeyColumnGroup primaryKeyColumnGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();

		// The message is shown during resolution, as soon as a missing group is found.
		getEditDomain().showImportantMessage(com.quavoto.exerd.command.Messages.DCreatePKGroupIfNotExist_FK_GROUP_IS_AUTOMATICALLAY_CREATED_TO_MAKE_A_REL);
		result.add(new DAddColumnGroupCommand(table, primaryKeyColumnGroup), true);

		result.add(new DResetUniqueName(primaryKeyColumnGroup.getPrimaryKeyConstraint(), true));
		result.add(new DResetUniqueName(primaryKeyColumnGroup, true));

		return result;
	}

}
