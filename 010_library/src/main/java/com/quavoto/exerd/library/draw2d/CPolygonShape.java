/*
 * Draws a polygon whose points are stored relative to the figure's location. It fills and outlines
 * the polygon with one adjustable opacity, and hit-tests points against the same polygon.
 */
package com.quavoto.exerd.library.draw2d;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;

/**
 * 다각형 표시를 제공하는 엔티티
 */
public class CPolygonShape extends CAbstractPointListShape {

	/**
	 * Opacity from 0 (transparent) to 255 (opaque), used for both fill and outline; starts fully
	 * opaque.
	 */
	private int _alpha = 255;

	public int _getAlpha() {
		return this._alpha;
	}

	public void _setAlpha(int alpha) {
		this._alpha = alpha;
		// Repaints so the new opacity shows at once.
		repaint();
	}

	@Override
	protected boolean shapeContainsPoint(int x, int y) {
		Point location = getLocation();
		// Moves the absolute point into the polygon's local frame, because the stored points are
		// relative to the figure location.
		return Geometry.polygonContainsPoint(getPoints(), x - location.x, y
				- location.y);

	}

	@Override
	protected void fillShape(Graphics g) {
		// Pushing and popping state keeps the translation and alpha from leaking into later
		// painting.
		g.pushState();
		g.translate(getLocation());

		g.setAlpha(_alpha);
		g.fillPolygon(getPoints());
		g.popState();
	}

	@Override
	protected void outlineShape(Graphics g) {
		g.pushState();
		g.setAlpha(_alpha);
		g.translate(getLocation());

		g.drawPolygon(getPoints());
		g.popState();
	}

}
