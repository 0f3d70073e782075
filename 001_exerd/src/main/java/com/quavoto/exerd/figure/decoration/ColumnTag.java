/*
 * Paints a 5-pixel-wide strip in the given colour along the left side of the target bounds.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ColumnTag extends CFigureDecoration {

	private final RGB rgb;

	public ColumnTag(RGB rgb) {
		this.rgb = rgb;
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {
		// Copies first, so narrowing the width leaves the caller's rectangle unchanged.
		bounds = bounds.getCopy();
		bounds.width = 5;
		// An SWT Color holds a system resource, so it is created and disposed within each paint.
		Color c = new Color(Display.getDefault(), rgb);
		g.setBackgroundColor(c);
		g.fillRectangle(bounds);
		c.dispose();
	}

}
