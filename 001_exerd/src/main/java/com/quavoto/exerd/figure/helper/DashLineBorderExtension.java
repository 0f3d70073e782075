package com.quavoto.exerd.figure.helper;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Color;

/**
 * Same as {@link LineBorderExtension} except that the outline is dashed (as {@link DashRoundedBorder}).
 */
public class DashLineBorderExtension extends LineBorderExtension {

	public DashLineBorderExtension(Color color, int width) {
		super(color, width);
	}

	@Override
	public void paint(IFigure figure, Graphics g, Insets insets) {
		// 3 px drawn, then 5 px skipped.
		g.setLineDash(new int[] { 3, 5 });
		super.paint(figure, g, insets);
	}
}
