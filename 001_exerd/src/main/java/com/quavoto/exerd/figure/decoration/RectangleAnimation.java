/*
 * Animates a red rectangle outline that moves and resizes from one rectangle to another while
 * fading in, with an ease-out progress modifier. prepareFrame sets the bounds by linear
 * interpolation and paintFrame strokes them. onStop detaches the decoration and clears its target.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.library.ProgressModifier;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public class RectangleAnimation extends AnimatableDecoration {

	private Rectangle from, to;

	private int lineWidth = 1;

	public RectangleAnimation(Rectangle from, Rectangle to) {
		// The copies stop later changes to the caller's rectangles from affecting the animation.
		this.from = from.getCopy();
		this.to = to.getCopy();
		setLength(300);
		setProgressModifier(ProgressModifier.EASE_OUT);
		setForegroundColor(ColorConstants.red);
	}

	public int getLineWidth() {
		return lineWidth;
	}

	public void onStop() {
		if (getParent() != null)
			getParent().remove(this);
		setTargetFigure(null);
	}

	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {

		g.setAlpha((int) (frame * 255));
		g.setForegroundColor(getForegroundColor());
		g.setLineWidth(lineWidth);
		// The stroke is centered on the path, so the rectangle is inset by the line width: width 3
		// on bounds (0, 0, 20, 10) draws (1, 1, 17, 7).
		g.drawRectangle(getBounds().getResized(-lineWidth, -lineWidth)
				.getTranslated(lineWidth / 2, lineWidth / 2));
	}

	public void prepareFrame(double frame) {
		Rectangle copy = from.getCopy();
		// Going from (0, 0, 10, 10) to (100, 50, 30, 10), frame 0.5 gives bounds of (50, 25, 20,
		// 10).
		Dimension locDiff = to.getTopLeft().getDifference(from.getTopLeft())
				.scale(frame);

		Dimension sizeDiff = to.getSize().getDifference(from.getSize()).scale(
				frame);

		copy.translate(locDiff.width, locDiff.height);
		copy.resize(sizeDiff);
		setBounds(copy);
	}

	public void setLineWidth(int lineWidth) {
		// Repaints only when the width actually changes.
		if (this.lineWidth == lineWidth)
			return;
		this.lineWidth = lineWidth;
		repaint();
	}

}
