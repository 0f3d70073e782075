/*
 * Paints the border as a rectangle whose stroke lies fully inside the figure's paint area. The
 * colour depends on the graphics: on screen it is always the border's own colour. On
 * PrinterGraphics it is that colour only when there are no print settings or they ask for it, and
 * black otherwise.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

/**
 * Straight-cornered table border: draw2d's line border, drawn black on paper unless the print settings ask for the table border color (as {@link RoundedBorder}).
 */
public class LineBorderExtension extends LineBorder {

	public LineBorderExtension(Color color, int width) {
		super(color, width);
	}

	@Override
	public void paint(IFigure figure, Graphics g, Insets insets) {
		Rectangle bounds = getPaintRectangle(figure, insets);
		int width = getWidth();
		// Insets the rectangle by half the line width so the centred stroke stays inside. For
		// example, bounds (0,0,100,50) with width 3 are translated by 1 (integer 3/2) and shrunk
		// by 3, giving (1,1,97,47).
		bounds.translate(width / 2, width / 2);
		bounds.resize(-width, -width);

		g.setLineWidth(width);
		if (g instanceof PrinterGraphics) {
			PrinterGraphics pg = (PrinterGraphics) g;
			if (pg.getPrintSettings() == null || pg.getPrintSettings().isUseTableLineBorderColor()) {
				g.setForegroundColor(getColor());
			} else {
				g.setForegroundColor(ColorConstants.black);
			}
		} else {
			g.setForegroundColor(getColor());
		}
		g.drawRectangle(bounds);
	}
}
