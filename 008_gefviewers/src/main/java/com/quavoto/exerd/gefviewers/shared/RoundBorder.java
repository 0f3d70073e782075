/*
 * Paints a rounded outline with a given line width, color and corner radius along a figure's
 * bounds. It takes layout space only when holdPlace is set.
 */
package com.quavoto.exerd.gefviewers.shared;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

@SuppressWarnings("restriction")
public class RoundBorder extends AbstractBorder {
	private Color color;
	private boolean holdPlace;
	private int radius;
	private int width;

	public RoundBorder() {
		// The defaults are a 1-pixel black line with radius 10 that takes no space.
		this(1, ColorConstants.black, 10, false);
	}

	public RoundBorder(int width) {
		this(width, ColorConstants.black, 10, false);
	}

	public RoundBorder(int width, Color color, int radius) {
		this(width, color, radius, false);
	}

	public RoundBorder(int width, Color color, int radius, boolean holdPlace) {
		this.width = width;
		this.color = color;
		this.radius = radius;
		this.holdPlace = holdPlace;
	}

	public Color getColor() {
		return color;
	}

	@Override
	public Insets getInsets(IFigure figure) {
		// With holdPlace, the content is inset by the line width on every side; otherwise the line
		// overlaps the content.
		if (holdPlace)
			return new Insets(width);
		return IFigure.NO_INSETS;
	}

	public int getRadius() {
		return radius;
	}

	public int getWidth() {
		return width;
	}

	public boolean isHoldPlace() {
		return holdPlace;
	}

	@Override
	public void paint(IFigure figure, Graphics g, Insets insets) {
		// A null color turns painting off without removing the border.
		if (color == null)
			return;
		Rectangle bounds = figure.getBounds();
		g.setForegroundColor(color);
		g.setLineWidth(width);
		// Shrinking the width and height by 1 keeps the right and bottom strokes inside the
		// bounds.
		g.drawRoundRectangle(bounds.getResized(-1, -1), radius, radius);
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setHoldPlace(boolean holdPlace) {
		this.holdPlace = holdPlace;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
