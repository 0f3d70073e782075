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
 * Same as {@link LineBorderExtension} except that the outline is dashed (as {@link DashRoundedBorder}).
 */
public class DashLineBorderExtension extends LineBorder {

	public DashLineBorderExtension(Color color, int width) {
		super(color, width);
	}

	@Override
	public void paint(IFigure figure, Graphics g, Insets insets) {
		Rectangle bounds = getPaintRectangle(figure, insets);
		int width = getWidth();
		bounds.translate(width / 2, width / 2);
		bounds.resize(-width, -width);

		g.setLineWidth(width);
		// 3 px drawn, then 5 px skipped.
		g.setLineDash(new int[] { 3, 5 });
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
