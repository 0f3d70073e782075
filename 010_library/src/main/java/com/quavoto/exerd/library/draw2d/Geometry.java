package com.quavoto.exerd.library.draw2d;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

/**
 * Hit tests on Draw2d point lists, which the Draw2d version in use does not offer.
 */
public class Geometry {

	/**
	 * Even-odd test of the closed polygon through the points; a point on an edge is inside.
	 */
	public static boolean polygonContainsPoint(PointList points, int x, int y) {
		int size = points.size();
		if (size < 3) {
			return false;
		}
		boolean inside = false;
		Point a = points.getPoint(size - 1);
		for (int i = 0; i < size; i++) {
			Point b = points.getPoint(i);
			if (segmentDistance(a.x, a.y, b.x, b.y, x, y) == 0) {
				return true;
			}
			// The edge crosses the horizontal line through y, and the crossing lies right of x.
			if ((a.y > y) != (b.y > y)) {
				double crossX = a.x + (double) (y - a.y) * (b.x - a.x) / (b.y - a.y);
				if (x < crossX) {
					inside = !inside;
				}
			}
			a = b;
		}
		return inside;
	}

	/**
	 * True when the point lies within tolerance of one of the segments joining the points in order
	 * (the last point is not joined back to the first).
	 */
	public static boolean polylineContainsPoint(PointList points, int x, int y, int tolerance) {
		int size = points.size();
		if (size == 1) {
			Point p = points.getPoint(0);
			return segmentDistance(p.x, p.y, p.x, p.y, x, y) <= tolerance;
		}
		for (int i = 1; i < size; i++) {
			Point a = points.getPoint(i - 1);
			Point b = points.getPoint(i);
			if (segmentDistance(a.x, a.y, b.x, b.y, x, y) <= tolerance) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the segment a1-a2 and the segment b1-b2 share a point (touching counts).
	 */
	public static boolean linesIntersect(Point a1, Point a2, Point b1, Point b2) {
		long d1 = cross(b1, b2, a1);
		long d2 = cross(b1, b2, a2);
		long d3 = cross(a1, a2, b1);
		long d4 = cross(a1, a2, b2);
		if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
			return true;
		}
		return (d1 == 0 && onSegment(b1, b2, a1)) || (d2 == 0 && onSegment(b1, b2, a2))
				|| (d3 == 0 && onSegment(a1, a2, b1)) || (d4 == 0 && onSegment(a1, a2, b2));
	}

	/**
	 * Sign of the turn from p-q to p-r: positive for counter-clockwise, 0 when collinear.
	 */
	private static long cross(Point p, Point q, Point r) {
		return (long) (q.x - p.x) * (r.y - p.y) - (long) (q.y - p.y) * (r.x - p.x);
	}

	/**
	 * For r collinear with p-q: whether r lies between them.
	 */
	private static boolean onSegment(Point p, Point q, Point r) {
		return Math.min(p.x, q.x) <= r.x && r.x <= Math.max(p.x, q.x) && Math.min(p.y, q.y) <= r.y
				&& r.y <= Math.max(p.y, q.y);
	}

	/**
	 * Distance from (x, y) to the segment (x1, y1)-(x2, y2).
	 */
	private static double segmentDistance(int x1, int y1, int x2, int y2, int x, int y) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		double t = 0;
		if (dx != 0 || dy != 0) {
			t = ((x - x1) * dx + (y - y1) * dy) / (dx * dx + dy * dy);
			t = Math.max(0, Math.min(1, t));
		}
		double px = x1 + t * dx - x;
		double py = y1 + t * dy - y;
		return Math.sqrt(px * px + py * py);
	}
}
