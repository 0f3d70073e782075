/*
 * Draws one list row as a label with a left-aligned icon and text inside 5 pixels of padding.
 * Without an explicit background, the row gets a horizontal fade from a stripe color to white. The
 * stripe color alternates between light gray and white by the row's position among its parent's
 * children. An explicit background gives a flat fill instead.
 */
package com.quavoto.exerd.gefviewers.listviewer.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class ListItemFigure extends Label {
	private static Color ALT_BACK_COLOR = new Color(Display.getDefault(),
			240, 240, 240);
	/**
	 * Stays null until setBackgroundColor is called; while null, paint draws the striped fade.
	 */
	private Color explictBackgroundColor;
	private Insets padding;

	public ListItemFigure() {
		setOpaque(true);
		setIconAlignment(PositionConstants.LEFT);
		setLabelAlignment(PositionConstants.LEFT);
		setPadding(new Insets(5, 5, 5, 5));
	}

	@Override
	public Rectangle getClientArea(Rectangle rect) {
		return super.getClientArea(rect);
	}

	/**
	 * Sums the border insets and the padding; with no border and the default padding this gives
	 * Insets(5, 5, 5, 5).
	 */
	public Insets getInsets() {
		Insets result = NO_INSETS;
		if (getBorder() != null)
			result = result.getAdded(getBorder().getInsets(this));
		if (padding != null)
			result = result.getAdded(padding);
		return result;
	}

	public Color getLocalBackgroundColor() {
		if (explictBackgroundColor != null)
			return explictBackgroundColor;
		IFigure parent = getParent();
		if (parent == null)
			return super.getBackgroundColor();
		// Index 0, the first row, is even and gets the gray; index 1 gets white, and so on.
		boolean isAlt = parent.getChildren().indexOf(this) % 2 == 0;
		if (isAlt)
			return ALT_BACK_COLOR;
		return ColorConstants.white;
	}

	public Insets getPadding() {
		return padding;
	}

	public Dimension getPreferredSize(int wHint, int hHint) {
		return super.getPreferredSize(wHint, hHint);
	}

	@Override
	public void paint(Graphics g) {
		Rectangle bounds = getBounds();
		if (explictBackgroundColor == null) {
			g.setForegroundColor(getLocalBackgroundColor());
			g.setBackgroundColor(ColorConstants.white);
			// The fade spans a rectangle 100 pixels wider on each side than the row, so the row
			// shows only the middle of the fade.
			g.fillGradient(bounds.getExpanded(100, 0), false);
		} else {
			g.setBackgroundColor(explictBackgroundColor);
			g.fillRectangle(bounds);
		}

		g.setForegroundColor(getForegroundColor());
		g.translate(bounds.x, bounds.y);
		if (getIcon() != null)
			g.drawImage(getIcon(), getIconLocation());
		// Disabled text is drawn twice, first one pixel down and right in a light color and then
		// in place in a dark color.
		if (!isEnabled()) {
			g.translate(1, 1);
			g.setForegroundColor(ColorConstants.buttonLightest);
			g.drawString(getSubStringText(), getTextLocation());
			g.translate(-1, -1);
			g.setForegroundColor(ColorConstants.buttonDarker);
		}
		g.drawString(getSubStringText(), getTextLocation());
		g.translate(-bounds.x, -bounds.y);
	}

	@Override
	public void setBackgroundColor(Color bg) {
		explictBackgroundColor = bg;
		super.setBackgroundColor(bg);
	}

	public void setPadding(Insets padding) {
		this.padding = padding;
	}
}
