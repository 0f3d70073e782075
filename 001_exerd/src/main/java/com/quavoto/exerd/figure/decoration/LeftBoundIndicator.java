/*
 * Draws a 3-pixel red line down the left edge of the target during a 200 ms run; progress is
 * ignored, so the line stays the same for the whole run.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class LeftBoundIndicator extends AnimatableDecoration {

	public LeftBoundIndicator() {
		setInsets(new Insets(0, 10, 0, 0));
		setLength(200);
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		g.setForegroundColor(ColorConstants.red);
		// Uses the target's own bounds, so the 10-pixel left inset does not move the line.
		Rectangle targetBounds = targetFigure.getBounds();
		g.setLineWidth(3);
		g.drawLine(targetBounds.getTopLeft(), targetBounds.getBottomLeft());
	}

	@Override
	public void prepareFrame(double progress) {

	}

}
