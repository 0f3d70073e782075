/*
 * Cuts a rectangle into a 3 by 3 grid of nine rectangles using fixed left, top, right and bottom
 * margins. Corner cells keep the margin sizes, edge cells stretch along one axis, and the middle
 * cell takes what is left. main prints the grid for a sample rectangle.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class RectSplitter {

	private final int left, top, right, bottom;

	public RectSplitter(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public Rectangle[][] split(Rectangle r) {
		return split(r, 0, 0);
	}

	/**
	 * Cells are built relative to (0, 0) and then moved by r's top-left plus (dx, dy); indices are
	 * [row][column]. For margins of 10 and r = (2, 2, 100, 100), [0][0] is (2, 2, 10, 10), [1][1]
	 * is (12, 12, 80, 80) and [2][2] is (92, 92, 10, 10).
	 */
	public Rectangle[][] split(Rectangle r, int dx, int dy) {
		Rectangle openHandSplitter[][] = new Rectangle[3][3];

		openHandSplitter[0][0] = new Rectangle(0, 0, left, top);

		openHandSplitter[0][1] = new Rectangle(left, 0, r.width - left - right,
				top);

		openHandSplitter[0][2] = new Rectangle(r.width - right, 0, right, top);

		openHandSplitter[1][0] = new Rectangle(0, top, left, r.height - top
				- bottom);

		openHandSplitter[1][1] = new Rectangle(left, top,
				r.width - left - right, r.height - top - bottom);

		openHandSplitter[1][2] =
			new Rectangle(r.width - right, top, right, r.height - top - bottom);

		openHandSplitter[2][0] =
			new Rectangle(0, r.height - bottom, left, bottom);

		openHandSplitter[2][1] = new Rectangle(left, r.height - bottom, r.width
				- left - right, bottom);

		openHandSplitter[2][2] = new Rectangle(r.width - right, r.height
				- bottom, right, bottom);

		Point topLeft = r.getTopLeft();

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				openHandSplitter[row][col].translate(topLeft.x + dx,
						topLeft.y + dy);
			}
		}

		return openHandSplitter;
	}

	public static void main(String[] args) {
		RectSplitter rs = new RectSplitter(10, 10, 10, 10);
		Rectangle[][] split = rs.split(new Rectangle(2, 2, 100, 100));

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				System.out.println(split[row][col]);
			}
		}
	}

}
