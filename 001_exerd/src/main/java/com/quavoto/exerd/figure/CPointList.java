/*
 * A PointList whose getCopy returns a CPointList of new Point objects, and whose perfromRotate
 * turns every point in place by the given radians about (0, 0), cutting results toward zero; (10,
 * 0) turned by pi/2 becomes (0, 10).
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class CPointList extends PointList {
	private static final long serialVersionUID = -7483000729179220539L;

	public CPointList() {
		super();
	}

	@Override
	public CPointList getCopy() {
		CPointList result = new CPointList();
		for (int i = 0; i < size(); i++) {
			Point point = getPoint(i);
			Point copy = point.getCopy();
			result.addPoint(copy);
		}
		return result;
	}

	/**
	 * 회전
	 */
	public void perfromRotate(double radian) {
		int size = size();
		for (int i = 0; i < size; i++) {
			Point point = getPoint(i);

			// The copy keeps the old x, so the new y is computed from the old x and not from the x
			// just changed.
			Point copy = point.getCopy();
			point.x = (int) ((copy.x * Math.cos(radian)) - (copy.y * Math.sin(radian)));
			point.y = (int) ((copy.x * Math.sin(radian)) + (copy.y * Math.cos(radian)));

			setPoint(point, i);
		}
	}
}
