/*
 * Outlines the target figure with only its top and bottom edges, in a color that can be set and is
 * orange by default. Mouse presses and releases are passed on to its parent, since it is not
 * itself a mouse event target.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class RectDecoration
	extends CFigureDecoration {

	private Color color = ColorConstants.orange;

	public RectDecoration() {
		setInsets(new Insets(0, 0, 0, 0));
	}

	public Color getColor() {
		return color;
	}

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
		g.setForegroundColor(getColor());
		// Shrinking by one keeps the lines inside the bounds: bounds at y = 0 with height 10 put
		// the bottom line at y = 9.
		Rectangle copy = bounds.getResized(-1, -1);
		g.drawLine(copy.getTopLeft(), copy.getTopRight());
		g.drawLine(copy.getBottomLeft(), copy.getBottomRight());
	}

	public void removeNotify() {
		super.removeNotify();
	}

	public void setColor(Color color) {
		this.color = color;
	}

}
