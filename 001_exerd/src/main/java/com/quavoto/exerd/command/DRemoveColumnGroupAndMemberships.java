/*
 * A column group is removed by wrapping one DRemoveMembership per current membership, followed by
 * DSimpleRemoveColumnGroupCommand, in a compound command. The membership list is read when the
 * command resolves, so it reflects the group as it is then.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DSimpleRemoveColumnGroupCommand;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;

import org.eclipse.emf.common.util.EList;

/**
 * ColumnGroup의 멤버쉽을 삭제한 후 ColumnGroup을 삭제한다.
 */
public class DRemoveColumnGroupAndMemberships extends DynamicCommand {

	private ColumnGroup groupToRemove;

	public DRemoveColumnGroupAndMemberships(ColumnGroup groupToRemove) {
		this.groupToRemove = groupToRemove;
	}

	@Override
	public ExerdCommand resolveCommand() {

		CCompoundCommand result = new CCompoundCommand();

		EList<GroupMembership> memberships = groupToRemove.getMembership();

		for (GroupMembership eachMembership : memberships) {

			result.add(new DRemoveMembership(eachMembership));
		}

		// The group itself is removed last, after every membership command.
		result.add(new DSimpleRemoveColumnGroupCommand(groupToRemove));
		return result;
	}

}
