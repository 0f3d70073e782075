package com.quavoto.exerd.allocation;

/**
 * A cell of the allocation {@link Grid}: column x, row y. Equal cells are equal keys.
 */
public class GridLocation {
	public int x;
	public int y;

	public GridLocation(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GridLocation)) {
			return false;
		}
		GridLocation other = (GridLocation) obj;
		return x == other.x && y == other.y;
	}

	@Override
	public int hashCode() {
		return 31 * x + y;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
