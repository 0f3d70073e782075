/*
 * Decoration that fills its whole bounds with a gradient, given either directly or built from two
 * RGB values.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.Gradient;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.RGB;

public class GradientDecoration extends CFigureDecoration {

	private Gradient gradient;

	public GradientDecoration(Gradient gradient) {
		this.gradient = gradient;
	}

	public GradientDecoration(RGB rgb1, RGB rgb2) {
		this.gradient = new Gradient(rgb1, rgb2);
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {

		gradient.fill(g, bounds);

	}
}
