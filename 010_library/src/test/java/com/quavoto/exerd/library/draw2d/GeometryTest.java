/*
 * Checks the point-list hit tests of Geometry on a right triangle. They cover polygon containment,
 * nearness to an open polyline within a tolerance, and whether two segments intersect, including
 * segments that only touch at an end point.
 */
package com.quavoto.exerd.library.draw2d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.junit.Test;

public class GeometryTest {

	/**
	 * Legs of 20 along both axes, so the hypotenuse is the line x + y = 20.
	 */
	private PointList triangle() {
		PointList points = new PointList();
		points.addPoint(0, 0);
		points.addPoint(20, 0);
		points.addPoint(0, 20);
		return points;
	}

	@Test
	public void polygonAndPolylineHits() {
		PointList t = triangle();
		assertTrue(Geometry.polygonContainsPoint(t, 5, 5));
		assertTrue(Geometry.polygonContainsPoint(t, 10, 10));
		// 15 + 15 = 30 is more than 20, so the point lies beyond the hypotenuse.
		assertFalse(Geometry.polygonContainsPoint(t, 15, 15));
		// The polyline is open: the closing edge from (0,20) back to (0,0) is not part of it.
		assertTrue(Geometry.polylineContainsPoint(t, 12, 2, 3));
		assertFalse(Geometry.polylineContainsPoint(t, -2, 10, 1));
	}

	@Test
	public void segmentsIntersectWhenCrossingOrTouching() {
		assertTrue(Geometry.linesIntersect(new Point(0, 0), new Point(10, 10), new Point(0, 10), new Point(10, 0)));
		// These segments share only the end point (10, 0), and that counts as an intersection.
		assertTrue(Geometry.linesIntersect(new Point(0, 0), new Point(10, 0), new Point(10, 0), new Point(10, 5)));
		assertFalse(Geometry.linesIntersect(new Point(0, 0), new Point(10, 0), new Point(0, 1), new Point(10, 1)));
		// Collinear, but the first segment ends at (4, 4), before the second starts, so there is
		// no overlap.
		assertFalse(Geometry.linesIntersect(new Point(0, 0), new Point(4, 4), new Point(5, 5), new Point(9, 9)));
	}
}
