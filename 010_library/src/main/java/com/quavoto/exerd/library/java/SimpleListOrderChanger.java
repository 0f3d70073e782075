/*
 * Moves a set of target elements one step up or down inside the caller's list, changing that list
 * in place. canAbove and canBelow refuse only when the targets touch the matching end of the list
 * and also sit in one unbroken run. moveAbove and moveBelow visit the targets starting from the
 * side they move toward. They record which indices are taken, so a target blocked by the list edge
 * or by a neighbour that did not move stays where it is. All positions come from indexOf, so
 * element equality decides which occurrence is found.
 */
package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.Assert;

public class SimpleListOrderChanger<T> {

	private List<T> list;
	private List<T> targets;

	public SimpleListOrderChanger(List<T> list, T... targets) {

		Assert.isNotNull(list);
		Assert.isNotNull(targets);

		this.list = list;
		this.targets = Arrays.asList(targets);

	}

	public boolean canAbove() {
		if (containsFirstItem() && isContinuousItem()) {
			return false;
		}
		return true;
	}

	public boolean canBelow() {
		if (containsLastItem() && isContinuousItem()) {
			return false;
		}
		return true;
	}

	public void moveAbove() {

		if (!canAbove()) {
			return;
		}

		List<Integer> processedIndexList = new ArrayList<Integer>();

		// -1 marks the space above the first element as taken. A target at index 0 aims at -1,
		// finds it taken, and stays. Its index 0 is then recorded, so the next target cannot move
		// into it.
		processedIndexList.add(-1);

		for (T target : getSortedByAscendingTargetList()) {
			int index = list.indexOf(target);
			int targetIndex = index - 1;

			// When the slot above is free, removing the target and inserting it one index earlier
			// swaps it with its predecessor. Example: [0,1,2,3,4] with targets "0" and "2" gives
			// [0,2,1,3,4].
			if (!processedIndexList.contains(targetIndex)) {
				target = list.remove(index);
				list.add(targetIndex, target);
				processedIndexList.add(targetIndex);
			} else {
				processedIndexList.add(index);
			}

		}

	}

	public void moveBelow() {

		if (!canBelow()) {
			return;
		}

		List<Integer> processedIndexList = new ArrayList<Integer>();

		// list.size() marks the space below the last element as taken, mirroring the -1 sentinel
		// in moveAbove. In main, targets "1","2","4" are visited as 4, 2, 1. "4" stays, "2" moves
		// to 3, then "1" moves to 2, so the list prints [0, 3, 1, 2, 4].
		processedIndexList.add(list.size());

		for (T target : getSortedByDescendingTargetList()) {
			int index = list.indexOf(target);
			int targetIndex = index + 1;

			if (!processedIndexList.contains(targetIndex)) {
				target = list.remove(index);
				list.add(targetIndex, target);
				processedIndexList.add(targetIndex);
			} else {
				processedIndexList.add(index);
			}

		}

	}

	public void storeOrderState() {
		
	}

	public void restoreOrderState() {
		
	}

	private boolean containsFirstItem() {
		for (T target : targets) {
			int index = list.indexOf(target);
			if (index == 0) {
				return true;
			}
		}
		return false;
	}

	private boolean containsLastItem() {
		for (T target : targets) {
			int index = list.indexOf(target);
			if (index == list.size() - 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true only for two or more targets whose positions are consecutive. A single target
	 * always yields false, so a lone first element still passes canAbove, and moveAbove then
	 * leaves it in place because of the sentinel.
	 */
	private boolean isContinuousItem() {

		if (targets.size() < 2) {
			return false;
		}

		int count = 0;

		List<T> internalList = getSortedByAscendingTargetList();

		for (T target : internalList) {
			int index = internalList.indexOf(target);
			if (index == 0) {
				count = list.indexOf(target);
			} else {
				count++;
				if (count != list.indexOf(target)) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Sorts a copy of the targets by their current index in the list. A target missing from the
	 * list gets -1 and sorts first.
	 */
	private List<T> getSortedByAscendingTargetList() {
		List<T> sortedList = new ArrayList<T>(targets);
		
		Collections.sort(sortedList, new Comparator<T>() {

			@Override
			public int compare(T target1, T target2) {
				int index1 = list.indexOf(target1);
				int index2 = list.indexOf(target2);

				if (index1 > index2) {
					return 1;
				} else if (index1 < index2) {
					return -1;
				} else {
					return 0;
				}
			}

		});
		
		return sortedList;
	}

	private List<T> getSortedByDescendingTargetList() {

		List<T> sortedList = new ArrayList<T>(targets);
		
		Collections.sort(sortedList, new Comparator<T>() {

			@Override
			public int compare(T target1, T target2) {
				int index1 = list.indexOf(target1);
				int index2 = list.indexOf(target2);

				if (index2 > index1) {
					return 1;
				} else if (index2 < index1) {
					return -1;
				} else {
					return 0;
				}
			}

		});
		
		return sortedList;

	}
	
	public static void main(String[] args) {

		List<String> l = new ArrayList<String>();
		l.add("0");
		l.add("1");
		l.add("2");
		l.add("3");
		l.add("4");

		SimpleListOrderChanger<String> helper = new SimpleListOrderChanger<String>(l, new String[] {"1", "2", "4"});

		System.out.println("canMove: " + helper.canBelow());

		if (helper.canBelow()) {
			helper.moveBelow();
		}

		System.out.println(l);

	}
	
}
