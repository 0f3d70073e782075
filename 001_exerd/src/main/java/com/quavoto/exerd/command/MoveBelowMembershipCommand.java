/*
 * Moves the selected members of a column group down one place in its entry order, as an undoable
 * command that mirrors the move-up command from the bottom end. canExecute blocks only when two or
 * more targets form one contiguous run that includes the last index. execute records every
 * membership's entry index and calls rebuildEntryIndex. It then runs the swap loop over a reversed
 * copy of the membership list, so that lower targets move first, rebuilds, and records the indices
 * again. undo and redo restore one of the two maps and rebuild.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;

public class MoveBelowMembershipCommand extends ExerdCommand {
	private ColumnGroup columnGroup;
	/**
	 * The targets are compared with contains against the membership list and cast to
	 * GroupMembership in the checks.
	 */
	private List<Object> targets;
	private Map<GroupMembership, Integer> oldIndices;
	private Map<GroupMembership, Integer> newIndices;

	public MoveBelowMembershipCommand(ColumnGroup columnGroup, Object... targets) {
		Assert.isNotNull(columnGroup);
		Assert.isNotNull(targets);
		setLabel(Messages.MoveBelowMembershipCommand_MOVE_BELOW_INDEX_COLUMN);
		this.columnGroup = columnGroup;
		this.targets = Arrays.asList(targets);
	}

	@Override
	public boolean canExecute() {
		// The last index is the membership count minus one. With four members, targets at 2 and 3
		// disable the command, while a lone target at 3 leaves it enabled because isContinuousItem
		// needs at least two targets.
		if (containsLastItem() && isContinuousItem()) {
			return false;
		}
		return true;
	}

	@Override
	public void execute() {
		storeOldIndices();
		// The snapshot is taken before this rebuild, so undo gets back the indices exactly as they
		// were. moveBelow, which does not rebuild by itself, then searches the rebuilt indices by
		// plus one.
		columnGroup.rebuildEntryIndex();
		moveBelow();
		// A target already at the bottom was set to n; this brings it back to n-1.
		// The group renumbers and sorts its membership list, which the Columns tab shows.
		columnGroup.rebuildEntryIndex();
		storeNewIndices();
	}

	@Override
	public void redo() {
		restoreNewIndices();
		columnGroup.rebuildEntryIndex();
	}

	@Override
	public void undo() {
		restoreOldIndices();
		columnGroup.rebuildEntryIndex();
	}

	/**
	 * Builds a new list instead of reordering the group's own list, so moveBelow iterates a
	 * separate copy while it changes entry indices.
	 */
	private List<GroupMembership> getReversedMembership() {
		List<GroupMembership> result = new ArrayList<GroupMembership>();
		List<GroupMembership> memberships = columnGroup.getMembership();
		for (int index = memberships.size() - 1; index > -1; index--) {
			result.add(memberships.get(index));
		}
		return result;
	}

	private void restoreOldIndices() {
		for (Map.Entry<GroupMembership, Integer> oldIndex : oldIndices.entrySet()) {
			oldIndex.getKey().setEntryIndex(oldIndex.getValue());
		}
	}

	private void storeOldIndices() {
		oldIndices = new HashMap<GroupMembership, Integer>();
		for (GroupMembership membership : columnGroup.getMembership()) {
			oldIndices.put(membership, membership.getEntryIndex());
		}
	}

	private void restoreNewIndices() {
		for (Map.Entry<GroupMembership, Integer> newIndex : newIndices.entrySet()) {
			newIndex.getKey().setEntryIndex(newIndex.getValue());
		}
	}

	private void storeNewIndices() {
		newIndices = new HashMap<GroupMembership, Integer>();
		for (GroupMembership membership : columnGroup.getMembership()) {
			newIndices.put(membership, membership.getEntryIndex());
		}
	}

	/**
	 * Working from the end moves the lowest target first. With members A0 B1 C2 D3 and targets B
	 * and C, C trades with D (C3, D2). Then B finds D at 2 and trades with it (B2, D1), so the
	 * block drops one place and D ends above it.
	 */
	private void moveBelow() {
		for (GroupMembership membership : getReversedMembership()) {
			if (targets.contains(membership)) {
				int nextIndex = membership.getEntryIndex() + 1;
				// A fresh reversed copy is scanned, and only the first member found at nextIndex
				// is moved back by one. If no member is found, as for a target already last, only
				// the target moves, to the membership count.
				for (GroupMembership targetMembership : getReversedMembership()) {
					if (targetMembership.getEntryIndex() == nextIndex) {
						int previousIndex = nextIndex - 1;
						targetMembership.setEntryIndex(previousIndex);
						break;
					}
				}
				membership.setEntryIndex(nextIndex);
			}
		}
	}

	/**
	 * Calls rebuildEntryIndex first, then compares each target's index with the membership count
	 * minus one.
	 */
	private boolean containsLastItem() {
		columnGroup.rebuildEntryIndex();
		for (Object target : targets) {
			GroupMembership membership = (GroupMembership) target;
			if (membership.getEntryIndex() == columnGroup.getMembership().size() - 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same contiguity test as the move-up command: the targets are insertion-sorted by entry index
	 * and must step by one. So 4, 2, 3 passes and 2, 4 fails.
	 */
	private boolean isContinuousItem() {
		if (targets.size() < 2) {
			return false;
		}
		columnGroup.rebuildEntryIndex();
		List<GroupMembership> memberships = new ArrayList<GroupMembership>();
		for (Object target : targets) {
			GroupMembership membership = (GroupMembership) target;
			if (memberships.isEmpty()) {
				memberships.add(membership);
				continue;
			}
			boolean isInserted = false;
			for (int index = 0; index < memberships.size(); index++) {
				if (membership.getEntryIndex() < memberships.get(index).getEntryIndex()) {
					memberships.add(index, membership);
					isInserted = true;
					break;
				}
			}
			if (!isInserted) {
				memberships.add(membership);
			}
		}
		int count = 0;
		for (GroupMembership membership : memberships) {
			if (memberships.indexOf(membership) == 0) {
				count = membership.getEntryIndex();
			} else {
				count++;
				if (count != membership.getEntryIndex()) {
					return false;
				}
			}
		}
		return true;
	}

}
