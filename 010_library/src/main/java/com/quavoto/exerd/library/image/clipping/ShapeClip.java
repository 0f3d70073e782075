/*
 * Selects a shape fully, and outside it fades linearly to zero across a feather band of the given
 * radius.
 */
package com.quavoto.exerd.library.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.IShape;
import com.quavoto.exerd.library.ui.image.geometry.Rectangle;

public class ShapeClip implements IClip {

	private int feather;
	private IShape shape;

	public ShapeClip(IShape shape, int featherRadius) {
		this.shape = shape;
		this.feather = featherRadius;
	}

	@Override
	public float select(int x, int y) {

		if (shape.contains(x, y)) {
			return 1;
		} else {

			if (feather <= 0) {
				return 0;
			}

			// Points beyond the bounds grown by the feather radius return 0 without computing the
			// distance to the shape.
			Rectangle featherBounds = shape.getRectangularBounds()
					.getCopy();
			featherBounds.expand(feather);

			if (!featherBounds.contains(x, y)) {
				return 0;
			}

			float distance = shape.getDistanceTo(x, y);

			if (distance > feather) {
				return 0;
			}

			// With feather 10, a point at distance 4 gives (10 - 4) / 10 = 0.6.
			return (feather - distance) / feather;
		}
	}
}
