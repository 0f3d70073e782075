/*
 * Fills a light-gray shadow over its bounds. The corners are rounded with the given arc size, 10
 * by default, when the target's border is a RoundedBorder.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.figure.helper.RoundedBorder;
import com.quavoto.exerd.gefviewers.shared.Colors;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Flat light-gray shadow behind the target figure, rounded when the figure
 * has a rounded border.
 */
public class ShadowDecoration extends CFigureDecoration {

	private int round = 5;

	public ShadowDecoration() {
		this(10);
	}

	public ShadowDecoration(int round) {
		// Expanding a rectangle by these insets moves it 4 right and 4 down without changing its
		// size.
		setInsets(new Insets(-4, -4, 4, 4));
		this.round = round;
	}

	protected void paintDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		g.setBackgroundColor(Colors.lightGray);
		if (targetFigure.getBorder() instanceof RoundedBorder) {
			g.fillRoundRectangle(bounds, round, round);
		} else {
			g.fillRectangle(bounds);
		}
	}

}
