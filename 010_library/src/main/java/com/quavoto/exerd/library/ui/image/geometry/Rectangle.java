package com.quavoto.exerd.library.ui.image.geometry;

/**
 * An axis-aligned rectangle in pixel coordinates. Its edges belong to it: it contains the points
 * from (x, y) to (x + width, y + height) inclusive. add and expand change it in place.
 */
public class Rectangle {
	public int x;
	public int y;
	public int width;
	public int height;

	public Rectangle() {
	}

	public Rectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Grows this rectangle just enough to contain the point.
	 */
	public Rectangle add(Point point) {
		int right = Math.max(x + width, point.x);
		int bottom = Math.max(y + height, point.y);
		x = Math.min(x, point.x);
		y = Math.min(y, point.y);
		width = right - x;
		height = bottom - y;
		return this;
	}

	public boolean contains(int px, int py) {
		return px >= x && py >= y && px <= x + width && py <= y + height;
	}

	/**
	 * Moves every edge outward by the given amount.
	 */
	public Rectangle expand(int amount) {
		x -= amount;
		y -= amount;
		width += amount * 2;
		height += amount * 2;
		return this;
	}

	public Rectangle getCopy() {
		return new Rectangle(x, y, width, height);
	}

	@Override
	public String toString() {
		return "Rectangle(" + x + ", " + y + ", " + width + ", " + height + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
