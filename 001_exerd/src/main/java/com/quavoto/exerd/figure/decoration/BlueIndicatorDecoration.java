/*
 * Draws a small blue arrow left of the target that slides right and fades in over a 200 ms run;
 * prepareFrame turns progress into an x offset and paintFrame draws the arrow there.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

public class BlueIndicatorDecoration extends AnimatableDecoration {

	private PointList arrow;
	private int position = 0;

	public BlueIndicatorDecoration() {
		setInsets(new Insets(10, 25, 10, 10));
		// Arrow around the origin: a shaft 10 pixels tall whose point ends 15 pixels to the right.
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
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		PointList copy = arrow.getCopy();
		// Anchors the arrow at the middle of the left edge of the expanded bounds, which reach 25
		// pixels left of the target.
		copy.translate(bounds.getLeft());
		copy.translate(position, 0);
		// Alpha rises from 0 to 255 with progress.
		g.setAlpha((int) (progress * 255));
		g.setBackgroundColor(ColorConstants.blue);
		g.fillPolygon(copy);
	}

	@Override
	public void prepareFrame(double progress) {
		// Eases out along a quarter sine: progress 0.5 gives sin(π/4)·10 ≈ 7 pixels, and progress
		// 1 gives 10.
		position = (int) (Math.sin(progress * Math.PI / 2) * 10);
	}

}
