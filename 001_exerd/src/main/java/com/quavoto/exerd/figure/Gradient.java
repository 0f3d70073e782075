/*
 * Holds a pair of SWT colors and fills rectangles with a vertical gradient from the start color to
 * the end color. The dispose method releases both colors and nulls the fields.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.figure.helper.Colors;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class Gradient implements Disposable {
	private Color start = ColorConstants.red;
	private Color end = ColorConstants.white;

	public Gradient(Color start, Color end) {
		this.start = start;
		this.end = end;
	}

	public Gradient(Color end) {
		// The start color is a lighter shade derived from the given end color through
		// Colors.getLighter.
		this.start = new Color(null, Colors.getLighter(end.getRGB()));
		this.end = end;
	}

	public Gradient(RGB start, RGB end) {
		this.start = new Color(null, start);
		this.end = new Color(null, end);
	}

	public void fill(Graphics g, Rectangle r) {
		g.setForegroundColor(start);
		g.setBackgroundColor(end);
		// With true, fillGradient runs vertically, from the foreground color at the top to the
		// background color at the bottom.
		g.fillGradient(r, true);
	}

	/**
	 * @see org.eclipse.gef.Disposable#dispose()
	 */
	@Override
	public void dispose() {
		start.dispose();
		end.dispose();
		start = null;
		end = null;
	}

}
