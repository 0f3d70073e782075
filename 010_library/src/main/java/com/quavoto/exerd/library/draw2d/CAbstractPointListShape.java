package com.quavoto.exerd.library.draw2d;

import org.eclipse.draw2d.Shape;
import org.eclipse.draw2d.geometry.PointList;

/**
 * A shape drawn through a list of points. A point hits the figure only when it lies in its bounds
 * and the subclass's shapeContainsPoint accepts it.
 */
public abstract class CAbstractPointListShape extends Shape {

	private PointList points = new PointList();

	public PointList getPoints() {
		return points;
	}

	public void setPoints(PointList points) {
		this.points = points;
		repaint();
	}

	@Override
	public boolean containsPoint(int x, int y) {
		if (!super.containsPoint(x, y)) {
			return false;
		}
		return shapeContainsPoint(x, y);
	}

	protected abstract boolean shapeContainsPoint(int x, int y);
}
