package com.quavoto.exerd.library.ui.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.IShape;

/**
 * A shape outline clip decides if (x,y) pixels are in the outline of a shape.
 */
public class ShapeOutlineClip implements IClip {
	
	private IShape shape;
	private int width;

	public ShapeOutlineClip(IShape shape, int width) {
		this.shape = shape;
		this.width = width;
	}
	
	@Override
	public float select(int x, int y) {
		// Outside points within width select 1; any other point within width plus 1, including one
		// inside the shape, selects 0.5.
		final float d = shape.getDistanceTo(x, y);
		if (!shape.contains(x, y) && (d <= width)) {
			return 1f;
		}
		if (d <= width + 1) {
			return 0.5f;
		}
		return 0f;
	}
}
