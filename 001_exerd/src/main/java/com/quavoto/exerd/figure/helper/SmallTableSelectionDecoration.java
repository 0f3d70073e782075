/*
 * Selection overlay that fills its bounds with the menu-selection colour at alpha 100 out of 255.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.decoration.CFigureDecoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

public class SmallTableSelectionDecoration extends CFigureDecoration {

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		// Saving and restoring the state keeps the alpha and the background colour from leaking
		// into later painting.
		g.pushState();
		g.setAlpha(100);

		g.setBackgroundColor(ColorConstants.menuBackgroundSelected);
		g.fillRectangle(bounds);

		g.popState();
	}
}
