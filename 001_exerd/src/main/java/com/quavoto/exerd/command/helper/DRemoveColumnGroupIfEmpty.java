/*
 * Removes a column group only when it is a foreign key group with no members; primary key and
 * other kinds of group are kept even when empty, and both kept cases resolve to the shared empty
 * command.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.EmptyCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;

public class DRemoveColumnGroupIfEmpty extends DynamicCommand {

	private ColumnGroup columnGroup;

	public DRemoveColumnGroupIfEmpty(ColumnGroup columnGroup) {
		this.columnGroup = columnGroup;
	}

	@Override
	public ExerdCommand resolveCommand() {
		if (!(columnGroup instanceof ForeignKeyColumnGroup)) {
			return EmptyCommand.INSTANCE;
		}

		if (columnGroup.getMember().size() > 0) {
			return EmptyCommand.INSTANCE;
		}

		return new DSimpleRemoveColumnGroupCommand(columnGroup);
	}

}
