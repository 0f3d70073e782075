/*
 * Draws an orange rounded-rectangle outline around the target figure. Mouse presses and releases
 * are passed to its parent, since it is never a mouse event target.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Rectangle;

public class RoundRectDecoration
	extends CFigureDecoration {

	public void handleMousePressed(MouseEvent event) {
		getParent().handleMousePressed(event);
	}

	public void handleMouseReleased(MouseEvent event) {
		getParent().handleMouseReleased(event);
	}

	protected boolean isMouseEventTarget() {
		return false;
	}

	/**
	 * @see CFigureDecoration#paintDecoration(org.eclipse.draw2d.Graphics,
	 *      org.eclipse.draw2d.geometry.Rectangle, org.eclipse.draw2d.IFigure)
	 */
	protected void paintDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		g.setForegroundColor(ColorConstants.orange);
		// Shrinking by one keeps the bottom and right strokes inside the bounds; 5 is both the
		// corner arc width and height.
		g.drawRoundRectangle(bounds.getResized(-1, -1), 5, 5);
	}

	public void removeNotify() {
		super.removeNotify();
	}

}
