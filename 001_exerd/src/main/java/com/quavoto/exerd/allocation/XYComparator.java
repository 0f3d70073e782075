/*
 * Sorts grid entries row by row: smaller y first, with ties broken by smaller x, using the
 * difference of the coordinates.
 */
package com.quavoto.exerd.allocation;

import java.util.Comparator;

import org.eclipse.draw2d.geometry.Point;

/**
 * 사각 그리드 상에서 정렬을 위한 비교기.
 * 
 */
public class XYComparator implements
		Comparator<IGridAllocationEntry> {
	@Override
	public int compare(IGridAllocationEntry o1, IGridAllocationEntry o2) {

		Point l1 = o1.getLocation();
		Point l2 = o2.getLocation();

		int result = (l1.y - l2.y);

		if (result != 0) {
			return result;
		} else {
			return l1.x - l2.x;
		}
	}
}
