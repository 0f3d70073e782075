/*
 * Draw2d figure that draws one horizontal line across its bounds, light gray and dashed by
 * default, and always asks for a preferred size of 30 by 1.
 */
package com.quavoto.exerd.solution.helper;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Color;

/**
 * <p>Seperate solutions in one situation</p>.
 *
 */
public class Seperator extends Figure {
	private final int lineStyle;

	public Seperator() {
		this(ColorConstants.lightGray, Graphics.LINE_DASH);
	}

	public Seperator(Color color, int lineStyle) {
		super();
		this.lineStyle = lineStyle;
		setForegroundColor(color);
	}

	
	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		return new Dimension(30,1);
	}

	@Override
	protected void paintFigure(Graphics g) {
		super.paintFigure(g);
		g.setForegroundColor(getForegroundColor());
		g.setLineStyle(lineStyle);
		
		// Any style other than solid gets a fixed pattern of 2 pixels on, 2 off.
		if(lineStyle!=Graphics.LINE_SOLID){
			g.setLineDash(new int[]{2,2});
		}
		
		// getLeft and getRight are the midpoints of the left and right edges, so the line runs
		// along the vertical center of the bounds.
		g.drawLine(bounds.getLeft(), bounds.getRight());
	}
	
}
