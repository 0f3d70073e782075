/*
 * Resolves into a compound command that drops a group membership and then lets
 * DRemoveColumnGroupIfEmpty remove the membership's group if it has no members left.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DRemoveColumnGroupIfEmpty;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.GroupMembership;

public class DSimpleRemoveMemberShipAndRemoveGroupIfEmpty extends DynamicCommand {
	private GroupMembership membershipToDipose;

	public DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(
			final GroupMembership membershipToDipose) {
		this.membershipToDipose = membershipToDipose;
	}

	@Override
	public ExerdCommand resolveCommand() {
		final CCompoundCommand result = new CCompoundCommand();

		// Only a membership held two levels under a Column is removed; otherwise the request is
		// only logged through Debug.bug.
		if (membershipToDipose.eContainer().eContainer() instanceof Column) {
			result.add(new SimpleRemoveMembershipCommand(membershipToDipose));
		} else {
			Debug.bug(membershipToDipose
					+ "\uc5d0 \ub300\ud55c \uc0ad\uc81c \uc694\uccad\uc774 \uc911\ubcf5\uc73c\ub85c \uc81c\ucd9c \ub418\uc5c8\uc2b5\ub2c8\ub2e4."); //$NON-NLS-1$
		}

		// Added in both branches, with the group read at resolve time.
		result.add(new DRemoveColumnGroupIfEmpty(membershipToDipose.getGroup()));
		return result;
	}
}
