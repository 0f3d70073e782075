/*
 * Routes connections as FanRouter does, except that a connection whose two endpoints coincide is
 * redrawn as a small square loop.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.draw2d.FanRouter;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;

public class CFanRouter extends FanRouter {

	@Override
	protected void handleCollision(PointList points, int index) {
		Point start = points.getFirstPoint();
		Point end = points.getLastPoint();
		if (start.equals(end)) {
			// self relation
			Point firstPoint = points.getFirstPoint();
			points.removeAllPoints();
			points.addPoint(firstPoint);
			points.addPoint(firstPoint.getTranslated(0, -15));
			points.addPoint(firstPoint.getTranslated(15, -15));
			points.addPoint(firstPoint.getTranslated(15, 0));
			// The loop goes 15 pixels up, 15 right and back down. All of its points are then
			// shifted 20 pixels right per collision index, so index 2 sits 40 pixels along.
			points.translate(index * 20, 0);
		} else {
			super.handleCollision(points, index);
		}
	}
	
	
}
