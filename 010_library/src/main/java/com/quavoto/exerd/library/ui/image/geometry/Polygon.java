/*
 * A polygon stored as an ordered vertex list whose bounding rectangle is computed lazily and
 * cached until a vertex is added or the shape is translated. contains rejects points outside the
 * bounds cheaply before running GeoMath's even-odd test. getDistanceTo returns 0 inside and
 * otherwise the smallest distance to any edge, including the edge that closes the last vertex back
 * to the first.
 */
package com.quavoto.exerd.library.ui.image.geometry;

import java.util.ArrayList;

public class Polygon implements IShape{
	private ArrayList<Point> points = new ArrayList<Point>();
	/**
	 * A null value means the cached bounds are stale and must be rebuilt on the next request.
	 */
	private  Rectangle rectanglularBounds ;

	public void add(int x,int y){
		add(new Point(x, y),points.size());
	}

	private void invalidate() {
		rectanglularBounds = null;
	}
	public void add(Point point){
		add(point, points.size());
	}

	public final void add(Point point,int index){
		points.add(index, point);
		invalidate();
	}
	public int size(){
		return points.size();
	}

	public Point pointAt(int index){
		return points.get(index);
	}

	@Override
	public boolean contains(int x, int y) {
		if(!getRectangularBounds().contains(x, y))
			return false;
		return GeoMath.polygonContainsPoint(points, x, y);
	}



	@Override
	public Rectangle getRectangularBounds() {
		if(rectanglularBounds == null) {
			// An empty polygon has no bounds, so contains and getDistanceTo also throw on it.
			if(points.size() == 0)
				throw new IllegalStateException();

			// The rectangle is seeded at the first vertex and grown by each remaining vertex.
			rectanglularBounds = new Rectangle();
			rectanglularBounds.x = points.get(0).x;
			rectanglularBounds.y = points.get(0).y;
			for(int i = 1 ; i < points.size() ; i++){
				rectanglularBounds.add(pointAt(i));
			}
		}
		return rectanglularBounds;
	}



	public static void main(String[] args){
		Polygon p = new Polygon();
		p.add(0,0);
		p.add(2,0);
		p.add(2, 2);
		p.add(0, 2);
		// A 2x2 square from (0,0) to (2,2); its bounds are printed, followed by the containment
		// result for its middle point (1,1).
		System.out.println(p.getRectangularBounds());

		System.out.println(p.contains(1, 1));
	}

	@Override
	public float getDistanceTo(int x, int y) {
		if(contains(x,y))
			return 0;
		float result = Float.MAX_VALUE;
		for(int i = 0 ; i < points.size() ; i++ ){
			// At i = 0 the previous vertex wraps to the last one, so the closing edge is measured
			// too.
			Point p1 = this.pointAt((i==0)?size()-1:i-1);
			Point p2 = this.pointAt(i);
			Point p3 = new Point(x, y);
			// distanceToSegment throws when two consecutive vertices are equal, which includes a
			// one-vertex polygon that pairs its vertex with itself.
			result = Math.min(result, GeoMath.distanceToSegment(p1, p2, p3));
		}
		return result;
	}

	@Override
	public float getDistanceTo(Point point) {
		return getDistanceTo(point.x, point.y);
	}

	@Override
	public boolean contains(Point point) {
		return contains(point.x,point.y);
	}

	@Override
	public Polygon getCopy() {
		Polygon copy = new Polygon();
		// Copying goes through add(int, int), so the copy holds newly created Point objects rather
		// than the original's.
		for(Point eachPoint : points)
			copy.add(eachPoint.x, eachPoint.y);
		return copy;
	}

	@Override
	public Polygon translate(int x, int y) {
		for(Point eachPoint : points){
			eachPoint.translate(x, y);
		}
		// The vertices have moved, so the cached bounds are dropped.
		invalidate();
		return this;
	}

	@Override
	public Polygon translate(Point delta) {
		return translate(delta.x,delta.y);
	}

}
