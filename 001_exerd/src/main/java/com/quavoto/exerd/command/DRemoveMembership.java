/*
 * Routes a membership removal by its kind. Identifiable-key memberships go to
 * DRemoveIdentifiableKeyMembership so that dependent foreign-key references are dealt with first,
 * and every other membership goes straight to the simple remove-and-drop-empty-group command.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyMembership;

public class DRemoveMembership extends DynamicCommand {

	private GroupMembership groupMembership;

	public DRemoveMembership(GroupMembership groupMembership) {
		// The membership and its document must both be non-null when the command is built, not
		// only when it is resolved.
		Assert.isNotNull(groupMembership);
		Assert.isNotNull(groupMembership.getDocument());
		this.groupMembership = groupMembership;
	}

    @Override
    public ExerdCommand resolveCommand()
    {
        if (groupMembership instanceof IdentifiableKeyMembership) {
            return new DRemoveIdentifiableKeyMembership((IdentifiableKeyMembership) groupMembership);
        } else {
            return new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(groupMembership);
        }
    }
	
}
