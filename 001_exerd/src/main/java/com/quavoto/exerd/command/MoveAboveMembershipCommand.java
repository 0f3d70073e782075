/*
 * Moves the selected members of a column group up one place in the group's entry order, as an
 * undoable command. canExecute refuses only when two or more targets form one unbroken run that
 * includes index 0; a single target at the top still passes. execute records every membership's
 * entry index, calls rebuildEntryIndex, runs the swap loop and rebuilds again, then records the
 * indices once more. undo and redo only write back one of the two maps and rebuild, so the swap
 * logic runs just once.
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

public class MoveAboveMembershipCommand extends ExerdCommand {
	/**
	 * Entry index that containsFirstItem treats as the top of the group.
	 */
	private static final int FIRST_INDEX = 0;
	private ColumnGroup columnGroup;
	/**
	 * The targets are kept as plain objects, matched against the membership list with contains,
	 * and cast to GroupMembership in the checks.
	 */
	private List<?> targets;
	/**
	 * These two maps hold every membership's entry index before and after the move, keyed by
	 * membership, so undo and redo can replay them without recomputing.
	 */
	private Map<GroupMembership, Integer> oldIndices;
	private Map<GroupMembership, Integer> newIndices;

	public MoveAboveMembershipCommand(ColumnGroup columnGroup, Object... targets) {
		Assert.isNotNull(columnGroup);
		Assert.isNotNull(targets);
		setLabel(Messages.MoveAboveMembershipCommand_MOVE_INDEX_COLUMN_UPPER);
		this.columnGroup = columnGroup;
		this.targets = Arrays.asList(targets);
	}

	@Override
	public boolean canExecute() {
		// Example with five members: targets at 0 and 1 are a contiguous top block, so the command
		// is disabled. Targets at 0 and 2 are not contiguous, so it stays enabled; target 0 goes
		// to -1, and target 2 trades with the member at 1.
		if (containsFirstItem() && isContinuousItem()) {
			return false;
		}
		return true;
	}

	@Override
	public void execute() {
		// The snapshot is taken before any renumbering, so undo restores the original order.
		storeOldIndices();
		// The swap loop finds each neighbour by the target's index minus one, so the indices are
		// rebuilt right after the snapshot.
		columnGroup.rebuildEntryIndex();
		moveAbove();
		// A target already at the top was set to -1; sorting puts it back at 0.
		// The group renumbers and sorts its membership list, which the Columns tab shows.
		columnGroup.rebuildEntryIndex();
		storeNewIndices();
	}

	@Override
	public void redo() {
		// Redo writes back the indices recorded at the end of execute; it does not run moveAbove
		// again.
		restoreNewIndices();
		columnGroup.rebuildEntryIndex();
	}

	@Override
	public void undo() {
		restoreOldIndices();
		columnGroup.rebuildEntryIndex();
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
	 * The list is walked in order, and each target trades index with the first member holding the
	 * index just above it. With members A0 B1 C2 D3 and targets C and D, B goes to 2 and C to 1.
	 * Then B, now at 2, goes to 3 and D to 2, so the block rises as one and B ends below it.
	 */
	private void moveAbove() {
		columnGroup.rebuildEntryIndex();
		for (GroupMembership membership : columnGroup.getMembership()) {
			if (targets.contains(membership)) {
				int previousIndex = membership.getEntryIndex() - 1;
				for (GroupMembership targetMembership : columnGroup.getMembership()) {
					if (targetMembership.getEntryIndex() == previousIndex) {
						int nextIndex = previousIndex + 1;
						targetMembership.setEntryIndex(nextIndex);
						break;
					}
				}
				membership.setEntryIndex(previousIndex);
			}
		}
	}

	/**
	 * True as soon as any target holds index 0 after the rebuild.
	 */
	private boolean containsFirstItem() {
		columnGroup.rebuildEntryIndex();
		for (Object target : targets) {
			GroupMembership membership = (GroupMembership) target;
			if (membership.getEntryIndex() == FIRST_INDEX) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Insertion-sorts the targets by entry index, then requires each one to follow the previous by
	 * exactly one. Indices 3, 1, 2 sort to 1, 2, 3 and pass; 1, 3 fails. Fewer than two targets
	 * never count as contiguous.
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
			// indexOf returns the first position, so only the head of the sorted list seeds the
			// counter.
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
