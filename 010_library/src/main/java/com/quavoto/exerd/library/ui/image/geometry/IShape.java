/*
 * Common contract for hit-testable shapes: containment, distance, bounding box, copying and
 * translation, with int and Point overloads.
 */
package com.quavoto.exerd.library.ui.image.geometry;

public interface IShape {
	public boolean contains(int x,int y);
	public float getDistanceTo(int x,int y);
	public float getDistanceTo(Point point);
	public boolean contains(Point point);
	public Rectangle getRectangularBounds();
	public IShape getCopy();
	public IShape translate(int x,int y);
	public IShape translate(Point delta);

}
