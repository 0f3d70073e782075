/*
 * Picks at resolve time how a column gains a membership. An identifiable key membership goes to
 * DAddIndentifiableKeyMembership; any other membership, including null, goes to
 * SimpleAddMemberShipCommand.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DAddIndentifiableKeyMembership;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;

public class DAddMembershipCommand extends DynamicCommand {
	private Column columnToGainMembership;
	private GroupMembership membership;

	public DAddMembershipCommand(Column columnToGainMembership, GroupMembership membership) {
		this.columnToGainMembership = columnToGainMembership;
		this.membership = membership;
	}

	@Override
	public ExerdCommand resolveCommand() {
		if (membership instanceof IdentifiableKeyMembership) {
			return new DAddIndentifiableKeyMembership(columnToGainMembership, (IdentifiableKeyMembership) membership);
		}

		return new SimpleAddMemberShipCommand(columnToGainMembership, membership);
	}
}
