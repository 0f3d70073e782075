/*
 * Places entries on a sparse grid of cells keyed by GridLocation, keeping the extent as one past
 * the highest x and y used. computeLocations sizes each row and column to its largest entry plus a
 * fixed gap and centers every entry in its cell; translate shifts all cells and rebuilds the
 * extent.
 */
package com.quavoto.exerd.allocation;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.geometry.Rectangle;

public class Grid {
	private Map<GridLocation, IGridAllocationEntry> entries = null;
	private GridLocation size = null;
	private int gap = 80;

	public Grid() {
		entries = new HashMap<GridLocation, IGridAllocationEntry>();
		size = new GridLocation(0, 0);
	}

	public void add(GridLocation location, IGridAllocationEntry entry) {
		entries.put(location, entry);
		// The extent only grows here; translate is the only method that shrinks it.
		size.x = Math.max(size.x, location.x + 1);
		size.y = Math.max(size.y, location.y + 1);
	}

	public void add(int x, int y, IGridAllocationEntry entry) {
		add(new GridLocation(x, y), entry);
	}

	public void computeLocations() {
		int w, h;
		GridLocation size = getGridSize();
		int[] rows = new int[size.y];
		int[] cols = new int[size.x];
		// 计算行高
		for (int row = 0; row < size.y; row++) {
			h = 0;
			for (int col = 0; col < size.x; col++) {
				IGridAllocationEntry entry = get(col, row);
				if (entry != null)
					h = Math.max(entry.getSize().height, h);
			}
			// rows and cols hold running totals, so rows[r] is the bottom edge of row r. Example
			// with gap 80: tallest heights 100 and 50 give rows {180, 310}.
			rows[row] = h + gap;
			if (row > 0) {
				rows[row] += rows[row - 1];
			}
		}
		// 计算列宽
		for (int col = 0; col < size.x; col++) {
			w = 0;
			for (int row = 0; row < size.y; row++) {
				IGridAllocationEntry entry = get(col, row);
				if (entry != null)
					w = Math.max(w, entry.getSize().width);
			}
			cols[col] = w + gap;
			if (col > 0) {
				cols[col] += cols[col - 1];
			}
		}
		// 计算位置
		for (int col = 0; col < size.x; col++) {
			for (int row = 0; row < size.y; row++) {
				IGridAllocationEntry entry = get(col, row);
				if (entry != null) {
					Rectangle offset = new Rectangle();
					if (col > 0) {
						offset.x = cols[col - 1];
						offset.width = cols[col] - cols[col - 1];
					} else {
						offset.x = 0;
						offset.width = cols[0];
					}
					if (row > 0) {
						offset.y = rows[row - 1];
						offset.height = rows[row] - rows[row - 1];
					} else {
						offset.y = 0;
						offset.height = rows[0];
					}
					// Centers the entry in its cell. Example: a 60x40 entry in a 200x180 cell at
					// the origin gets center (100,90) and location (70,70).
					entry.setLocation(offset.getCenter().getTranslated(
							entry.getSize().getNegated().getScaled(0.5)));
				}
			}
		}
	}

	public IGridAllocationEntry get(GridLocation location) {
		return entries.get(location);
	}

	public IGridAllocationEntry get(int x, int y) {
		return get(new GridLocation(x, y));
	}

	public GridLocation getGridSize() {
		// Returns the live object that add and translate change, not a copy.
		return size;
	}

	public void translate(GridLocation delta) {
		// This re-adds every entry at its moved location and recomputes the grid size.
		Map<GridLocation, IGridAllocationEntry> old = entries;
		entries = new HashMap<GridLocation, IGridAllocationEntry>();
		// The extent restarts at zero and is rebuilt by add; if two moved entries land on the same
		// location, the map keeps only one of them.
		size.x = 0;
		size.y = 0;
		for (Map.Entry<GridLocation, IGridAllocationEntry> each : old.entrySet()) {
			add(new GridLocation(each.getKey().x + delta.x, each.getKey().y + delta.y), each.getValue());
		}
	}

	public void translate(int dx, int dy) {
		translate(new GridLocation(dx, dy));
	}
}
