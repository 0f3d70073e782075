/*
 * Removes a column from its table's primary-key group, reusing the membership-removal command with
 * a primary-key label.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;

public class UnsetPrimaryKeyCommand extends SimpleRemoveMembershipCommand {

	public UnsetPrimaryKeyCommand(Column column) {
		// The column's container must be a Table.
		super(((Table) column.eContainer()).getPrimaryKeyColumnGroup(), column);
	}

	public String getLabel() {
		return Messages.UnsetPrimaryKeyCommand_TURN_TO_NORMAL_COL;
	}
}
