/*
 * Paints a thin orange bar along the bottom edge of the target bounds to mark a focused cell.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public class CellFocus extends CFigureDecoration {

	public CellFocus() {
		// Zero insets make the bounds match the target exactly.
		setInsets(new Insets(0, 0, 0, 0));
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {
		g.setBackgroundColor(ColorConstants.orange);
		// Builds a rectangle from the two bottom corners and the points one pixel above them, then
		// lifts it two pixels.
		Rectangle r = new Rectangle();
		r.setLocation(bounds.getBottomLeft());
		r.union(bounds.getBottomRight());
		r.union(bounds.getBottomRight().getTranslated(0, -1));
		r.union(bounds.getBottomLeft().getTranslated(0, -1));
		r.translate(0, -2);
		g.fillRectangle(r);

	}
}
