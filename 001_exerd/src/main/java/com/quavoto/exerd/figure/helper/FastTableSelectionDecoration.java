/*
 * Animated selection highlight that fills a rounded rectangle around a table figure. The fill
 * colour is derived from the figure's border colour. As progress rises, the fill grows more
 * saturated and shrinks inward. A new Color is made and disposed on each frame.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.figure.decoration.AnimatableDecoration;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class FastTableSelectionDecoration extends AnimatableDecoration {

	public FastTableSelectionDecoration() {
		// 21 px on every side gives the fill room outside the table and leaves space for the
		// inward shrink.
		setInsets(new Insets(21));
		setLength(200);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		// A sine ease-out rises fast at first: progress 0.5 becomes about 0.707.
		progress = Math.sin(progress * (Math.PI / 2));
		TableFigure figure = (TableFigure) getTargetFigure();
		if (figure == null) {
			return;
		}

		Border border = figure.getBorder();

		Color offsetColor = null;
		// The base colour is read from a RoundedBorder or a LineBorder.
		if (border instanceof RoundedBorder) {
			offsetColor = ((RoundedBorder) border).getBorderColor();
		} else if (border instanceof LineBorder) {
			offsetColor = ((LineBorder) border).getColor();
		}

		RGB rgb = offsetColor.getRGB();

		float[] hsb = rgb.getHSB();
		// Brightness becomes 0.9 - b*p/2 and saturation becomes s/2*p. For border (126, 40, 40),
		// at p = 1 brightness is about 0.65 and saturation about 0.34.
		hsb[2] = (float) (0.9f - hsb[2] * ((progress) / 2D));
		hsb[1] = (float) ((hsb[1] / 2F) * (progress));

		Color c = new Color(offsetColor.getDevice(), new RGB(hsb[0], hsb[1], hsb[2]));

		g.setBackgroundColor(c);

		// Inset of p*15 px on each side, so at p = 1 the fill is 30 px narrower and 30 px shorter
		// than bounds.
		int a = (int) (progress * 15);
		g.fillRoundRectangle(bounds.getResized(-a * 2, -a * 2).translate(a, a), 10, 10);

		c.dispose();

	}

	@Override
	public void prepareFrame(double progress) {
	}

}
