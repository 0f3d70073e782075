/*
 * Selects pixels along the line from one point to another, fading linearly from 1 at the start to
 * 0 at the end; pixels before the start get 1 and pixels past the end get 0.
 */
package com.quavoto.exerd.library.ui.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.Point;

/**
 * A linear gradient clip will be selected in linear gradient way.
 */
public class LinearGradientClip implements IClip {
	
	private Point from;
	private Point to;

	public LinearGradientClip(Point from, Point to) {
		this.from = from;
		this.to = to;
	}
	
	@Override
	public float select(int x, int y) {
		// Rotating by minus the line's angle puts the gradient on the x axis, so only x
		// coordinates matter. From (0,0) to (10,0), pixel (3,5) gives r = 0.3 and a selection of
		// 0.7.
		final double theta = -Math.atan2(to.y - from.y, to.x - from.x);
		final double[] a = rotate(from, theta);
		final double[] b = rotate(to, theta);
		final double[] c = rotate(new Point(x, y), theta);
		
		double r = (c[0] - a[0]) / (b[0] - a[0]);
		r = Math.min(1.0, r);
		r = Math.max(0.0, r);
		return 1f - ((float) r);
	}
	
	private double[] rotate(Point point, double theta) {
		final double[] result = new double[2];
		result[0] = Math.cos(theta) * point.x - Math.sin(theta) * point.y;
		result[1] = Math.sin(theta) * point.x + Math.cos(theta) * point.y;
		return result;
	}
}
