package com.quavoto.exerd.library.ui.image.geometry;

/**
 * A point in pixel coordinates; translate changes it in place.
 */
public class Point {
	public int x;
	public int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public float getDistanceTo(Point point) {
		return GeoMath.getDistance(x, y, point.x, point.y);
	}

	public Point translate(int dx, int dy) {
		x += dx;
		y += dy;
		return this;
	}

	@Override
	public String toString() {
		return "Point(" + x + ", " + y + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
