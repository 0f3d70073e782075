/*
 * Slides a small red arrow, pointing right, a short way rightward from the left middle of its
 * bounds while fading it in.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class RedIndicatorDecoration extends AnimatableDecoration {

	private PointList arrow;

	private int position = 0;

	public RedIndicatorDecoration() {

		// Insets are top, left, bottom, right; the left 25 equals the arrow's 15-pixel length plus
		// its 10-pixel slide.
		setInsets(new Insets(10, 25, 10, 10));

		arrow = new PointList();
		Point p = new Point(0, 0);

		arrow.addPoint(p);
		arrow.addPoint(p.getTranslated(0, -5));
		arrow.addPoint(p.getTranslated(10, -5));
		arrow.addPoint(p.getTranslated(15, 0));
		arrow.addPoint(p.getTranslated(10, 5));
		arrow.addPoint(p.getTranslated(0, 5));

		setLength(200);

	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {
		// The stored arrow is copied each frame so its base points at the origin stay unchanged.
		PointList copy = arrow.getCopy();
		copy.translate(bounds.getLeft());
		copy.translate(position, 0);
		g.setAlpha((int) (frame * 255));

		g.setBackgroundColor(ColorConstants.red);
		g.fillPolygon(copy);

	}

	@Override
	public void prepareFrame(double frame) {
		// Eased offset from 0 to 10 pixels: frame 1/3 gives sin(pi/6) * 10 = 5.
		position = (int) (Math.sin(frame * Math.PI / 2) * 10);
	}

}
