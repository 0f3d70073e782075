/*
 * Selects a band of the given width just outside the shape, and gives half weight to points within
 * one more pixel of it.
 */
package com.quavoto.exerd.library.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.IShape;

public class ShapeOutlineClip implements IClip {

	private IShape shape;
	private int width;

	public ShapeOutlineClip(IShape shape, int width) {
		this.shape = shape;
		this.width = width;
	}

	@Override
	public float select(int x, int y) {

		float d = this.shape.getDistanceTo(x, y);

		// With width 3, an outside point at distance 2 gives 1, at 3.5 gives 0.5 and at 5 gives 0.
		// An inside point gives 0.5 or 0 depending on its reported distance.
		if (shape.contains(x, y) || d > width) {
			if (d <= width + 1) {
				return 0.5f;
			}
			return 0.0f;
		}

		return 1.0f;
	}
}
