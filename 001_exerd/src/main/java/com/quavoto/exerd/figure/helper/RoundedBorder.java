/*
 * Draw2D border that strokes a solid rounded rectangle just inside the figure's bounds. Its insets
 * equal the line width on every side. When printing, the colour follows the print settings.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.AbstractBorder;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class RoundedBorder extends AbstractBorder {

	private int width = 1;
	private Color borderColor;
	private int rounding = 5;

	/**
	 * Uses a corner rounding of 5.
	 */
	public RoundedBorder(Color borderColor, int witdh) {
		this(borderColor, witdh, 5);
	}

	public RoundedBorder(Color borderColor, int witdh, int rounding) {
		super();
		this.borderColor = borderColor;
		this.width = witdh;
		this.rounding = rounding;
	}

	/**
	 * @return the borderColor
	 */
	public Color getBorderColor() {
		return borderColor;
	}

	/**
	 * The full line width is reserved on every side so the stroke is not covered by the contents.
	 */
	public Insets getInsets(IFigure figure) {
		return new Insets(width);
	}

	@Override
	public Dimension getPreferredSize(IFigure f) {
		return super.getPreferredSize(f);
	}

	public int getRounding() {
		return rounding;
	}

	public int getWidth() {
		return width;
	}

	public void paint(IFigure figure, Graphics g, Insets insets) {
		Rectangle bounds = figure.getBounds().getCopy();
		// Half the width in from the top-left and the whole width off the size keeps the stroke
		// centred inside the bounds. For example, width 2 gives translate 1 and resize -2.
		bounds.translate(width / 2, width / 2);
		bounds.resize(-width, -width);

		g.setLineWidth(this.width);
		if (g instanceof PrinterGraphics) {

			PrinterGraphics pg = (PrinterGraphics) g;

			// With no settings, or with the option to keep table line colours, the border prints
			// in its colour; otherwise it prints in black.
			if (pg.getPrintSettings() == null || pg.getPrintSettings().isUseTableLineBorderColor()) {
				g.setForegroundColor(borderColor);
			} else {
				g.setForegroundColor(ColorConstants.black);
			}
		} else {

			g.setForegroundColor(borderColor);
		}
		// rounding is used for both the arc width and the arc height.
		g.drawRoundRectangle(bounds, rounding, rounding);
	}

	/**
	 * @param borderColor
	 *            the borderColor to set
	 */
	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
	}

	public void setRounding(int rounding) {
		this.rounding = rounding;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
