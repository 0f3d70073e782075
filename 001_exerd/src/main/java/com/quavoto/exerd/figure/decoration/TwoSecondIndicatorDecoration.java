package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Decoration that displays a green arrow at the left of the target's bounds,
 * sliding in while fading in and then fading out.
 */
public class TwoSecondIndicatorDecoration extends AnimatableDecoration {

	/**
	 * Same arrow shape as RedIndicatorDecoration, painted dark green and over a longer run.
	 */
	private PointList arrow;

	private int position = 0;

	public TwoSecondIndicatorDecoration() {
		setInsets(new Insets(10, 25, 10, 10));

		arrow = new PointList();
		Point p = new Point(0, 0);

		arrow.addPoint(p);
		arrow.addPoint(p.getTranslated(0, -5));
		arrow.addPoint(p.getTranslated(10, -5));
		arrow.addPoint(p.getTranslated(15, 0));
		arrow.addPoint(p.getTranslated(10, 5));
		arrow.addPoint(p.getTranslated(0, 5));
		setLength(800);
	}

	public void onStop() {
		if (getParent() != null)
			getParent().remove(this);

		// Detaches from the parent before the base class finishes stopping.
		super.onStop();
	}

	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {
		PointList copy = arrow.getCopy();
		copy.translate(bounds.getLeft());
		copy.translate(position, 0);
		// Alpha ramps 0 to 255 in the first half and back to 0 in the second: frame 0.25 gives
		// 127, frame 0.75 gives 127.
		if (frame <=0.5)
			g.setAlpha((int) (2 * frame * 255));
		else
			g.setAlpha((int) (2 * (1 - frame) * 255));
		g.setBackgroundColor(ColorConstants.darkGreen);
		g.fillPolygon(copy);

	}

	public void prepareFrame(double frame) {
		// Slides only in the first half, reaching 10 px at frame 0.5. The field then keeps that
		// value for the rest of the run.
		if (frame <= 0.5) {
			position = (int) (Math.sin(2 * frame * Math.PI / 2) * 10);
		}
	}
}
