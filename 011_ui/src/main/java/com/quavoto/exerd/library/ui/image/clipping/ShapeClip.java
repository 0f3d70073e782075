package com.quavoto.exerd.library.ui.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.IShape;
import com.quavoto.exerd.library.ui.image.geometry.Rectangle;

/**
 * A ShapeClip includes a convenient bounds-based optimization code.
 * By selecting only pixels within a shape's bounds, ShapeClip will quickly return 0f
 * with respect to pixels outside of the shape's bounds.
 */
public class ShapeClip implements IClip {
	
	private IShape shape;
	private int feather;

	public ShapeClip(IShape shape, int feather) {
		this.shape = shape;
		this.feather = feather;
	}
	
	@Override
	public float select(int x, int y) {
		if (shape.contains(x, y)) {
            return 1.0f;
        }
        // Without feather the clip is a hard edge: 1 inside, 0 outside.
        if (feather <= 0) {
            return 0.0f;
        }
        // The bounds test skips the distance computation for distant points.
        final Rectangle bounds = shape.getRectangularBounds().getCopy();
        bounds.expand(feather);
        if (!bounds.contains(x, y)) {
            return 0.0f;
        }
        float distance = shape.getDistanceTo(x, y);
        // Linear falloff: feather 4 at distance 1 gives 0.75, and distance 4 gives 0.
        if (distance <= feather) {
            return (feather - distance) / feather;
        }
        return 0.0f;
	}
}
