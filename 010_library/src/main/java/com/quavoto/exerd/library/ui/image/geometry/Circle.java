/*
 * A mutable circle with an integer center and radius that is hit-tested by Euclidean distance from
 * GeoMath. translate and expand change this instance and return it so calls chain, while getCopy
 * gives a separate circle.
 */
package com.quavoto.exerd.library.ui.image.geometry;

public class Circle implements IShape{
	public int x;
	public int y;
	public int radius;
	public Circle(int x ,int y,int radius){
		this.x = x;
		this.y = y;
		this.radius = radius;
	}

	@Override
	public boolean contains(int x, int y) {
		// The test is strict, so a point exactly on the rim is outside: (3,4) from center (0,0)
		// with radius 5 has distance 5, which is not below 5.
		if(GeoMath.getDistance(this.x, this.y, x, y)<radius)
			return true;
		return false;
	}

	public boolean contains(Point point){
		return contains(point.x, point.y);
	}

	public Point getCenter(){
		return new Point(x, y);
	}

	public float getDistanceTo(int x,int y){
		// Inside points report 0. Rim points fall through and also give 0, since 5 minus 5 is 0.
		if(contains(x, y))
			return 0;
		return GeoMath.getDistance(this.x, this.y, x, y)-radius;
	}

	public float getDistanceTo(Point point){
		return getDistanceTo(point.x, point.y);
	}

	@Override
	public Rectangle getRectangularBounds() {
		// Bounds form a square of side 2r whose top-left corner is one radius up and left of the
		// center.
		return new Rectangle(x - radius, y - radius, radius * 2 ,radius * 2);
	}

	@Override
	public Circle getCopy() {
		return new Circle(x, y, radius);
	}

	public Circle expand(int dr) {
		radius +=dr;
		return this;
	}

	@Override
	public Circle translate(int x, int y) {
		this.x +=x;
		this.y +=y;
		return this;
	}

	@Override
	public Circle translate(Point delta) {
		return translate(delta.x, delta.y);
	}
}
