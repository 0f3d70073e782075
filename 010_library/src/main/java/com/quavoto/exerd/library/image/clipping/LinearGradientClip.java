/*
 * Selects along a linear ramp from one point to another: 1 at the start point, 0 at the end point,
 * and constant beyond either end.
 */
package com.quavoto.exerd.library.image.clipping;

import com.quavoto.exerd.library.ui.image.geometry.Point;

public class LinearGradientClip implements IClip {

	private Point from, to;

	public LinearGradientClip(Point from, Point to) {
		this.from = from;
		this.to = to;
	}

	@Override
	public float select(int x, int y) {

		// Rotating by minus the axis angle lays the from-to direction along the x axis, so only
		// the x coordinate matters.
		double t = -Math.atan2(to.y - from.y, to.x - from.x);

		double[] a = rotate(from, t);
		double[] b = rotate(to, t);
		double[] p = rotate(new Point(x, y), t);

		// For example, with from (0, 0) and to (10, 0), x = 5 gives 0.5 and a result of 0.5, while
		// x = -3 clamps to 0 and gives 1.
		double r = (p[0] - a[0]) / (b[0] - a[0]);

		r = Math.min(1, r);
		r = Math.max(0, r);

		return 1.0f - (float) r;
	}

	private double[] rotate(Point point, double theta) {

		double[] o = new double[2];

		o[0] = Math.cos(theta) * point.x - Math.sin(theta) * point.y;
		o[1] = Math.sin(theta) * point.x + Math.cos(theta) * point.y;

		return o;
	}

}
