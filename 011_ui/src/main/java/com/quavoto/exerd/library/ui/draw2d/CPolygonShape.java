/*
 * Draws a polygon from the inherited point list at a settable alpha, with points kept relative to
 * the figure's location. Hit testing subtracts that location from the queried point, and painting
 * translates the graphics by it.
 */
package com.quavoto.exerd.library.ui.draw2d;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;

public class CPolygonShape extends CAbstractPointListShape {

	private int _alpha = 255;
	
	public int _getAlpha() {
		return _alpha;
	}
	
	public void _setAlpha(int alpha) {
		_alpha = alpha;
		// Repaints so a new alpha shows without waiting for another change.
		repaint();
	}
	
	@Override
	protected boolean shapeContainsPoint(int x, int y) {
		Point location = getLocation();
		return Geometry.polygonContainsPoint(getPoints(), x - location.x, y - location.y);
	}

	@Override
	protected void fillShape(Graphics g) {
		// Pushing and popping the state keeps the translation and alpha from leaking into figures
		// painted afterwards.
		g.pushState();
		g.translate(getLocation());
		g.setAlpha(_alpha);
		g.fillPolygon(getPoints());
		g.popState();
	}

	protected void outlineShape(Graphics g) {
		g.pushState();
		g.setAlpha(_alpha);
		g.translate(getLocation());
		g.drawPolygon(getPoints());
		g.popState();
	}
}
