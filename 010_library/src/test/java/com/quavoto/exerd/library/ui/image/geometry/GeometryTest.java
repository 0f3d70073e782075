/*
 * Checks the pixel geometry types: polygon containment with edges included and distance to a
 * polygon, rectangular bounds and in-place expansion, and translation of a copy. It also covers
 * distance to a circle and to a segment.
 */
package com.quavoto.exerd.library.ui.image.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GeometryTest {

	private Polygon square() {
		Polygon p = new Polygon();
		p.add(0, 0);
		p.add(10, 0);
		p.add(10, 10);
		p.add(0, 10);
		return p;
	}

	@Test
	public void polygonContainsItsInsideAndEdges() {
		Polygon p = square();
		assertTrue(p.contains(5, 5));
		// (10, 5) lies on the right edge, and edges count as inside.
		assertTrue(p.contains(10, 5));
		assertTrue(p.contains(0, 0));
		assertFalse(p.contains(11, 5));
		assertFalse(p.contains(-1, -1));
		assertEquals(0f, p.getDistanceTo(3, 3), 0f);
		// (15, 5) is 5 to the right of the edge x = 10.
		assertEquals(5f, p.getDistanceTo(15, 5), 0.01f);
	}

	@Test
	public void boundsGrowWithThePointsAndExpandInPlace() {
		Rectangle bounds = square().getRectangularBounds();
		assertEquals(0, bounds.x);
		assertEquals(10, bounds.width);
		assertEquals(10, bounds.height);
		Rectangle copy = bounds.getCopy().expand(2);
		// Expanded by 2, x runs from -2 to 10 and y from -2 to 12 inclusive, so (-2, 12) is a
		// corner.
		assertTrue(copy.contains(-2, 12));
		assertFalse(copy.contains(-3, 5));
		// getCopy made expand change only the copy.
		assertEquals(10, bounds.width);
	}

	@Test
	public void translatedCopiesLeaveTheOriginal() {
		Polygon p = square();
		Polygon moved = p.getCopy().translate(new Point(100, 0));
		assertTrue(moved.contains(105, 5));
		assertFalse(p.contains(105, 5));

		Circle c = new Circle(0, 0, 5);
		// (6, 8) is 10 from the centre, so it is 10 - 5 = 5 from the circle of radius 5.
		assertEquals(5f, c.getDistanceTo(6, 8), 0.001f);
		// The bounds reach the radius 5 on each side of the centre (0, 0).
		assertEquals(new Rectangle(-5, -5, 10, 10).toString(), c.getRectangularBounds().toString());
		// The perpendicular from (5, 3) meets the segment at (5, 0), at distance 3.
		assertEquals(3f, GeoMath.distanceToSegment(new Point(0, 0), new Point(10, 0), new Point(5, 3)), 0.001f);
	}
}
