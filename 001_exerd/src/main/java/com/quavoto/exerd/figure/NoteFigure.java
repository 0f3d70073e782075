/*
 * Note figure that hands its painting to a balloon tail object and measures its preferred size
 * from its text, plus a 10-pixel margin on each side. With no width hint, the text is measured on
 * one line. With a hint, the text is wrapped in one TextLayout that all notes share, created
 * lazily on the default display.
 */
package com.quavoto.exerd.figure;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.widgets.Display;

public class NoteFigure extends Figure {
	private static TextLayout sharedTextLayout;
	private String text = ""; //$NON-NLS-1$
	private int margin = 10;
	private BalloonTail balloonTail;

	public NoteFigure(BalloonTail balloonTail) {
		this.balloonTail = balloonTail;
	}

	/**
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
		repaint();
	}

	@Override
	protected void paintFigure(Graphics g) {
		balloonTail.paintFigure(g);
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		Dimension r = new Dimension();
		// -1 is the draw2d value for no hint. Example: text 50 by 15 gives 70 by 35. Text narrower
		// than 30 is widened to 30 before the margins are added.
		if (wHint == -1) {
			FigureUtilities.getTextExtents(text, getFont(), r);
			r.width = Math.max(r.width, 30);
			r.expand(2 * margin, 2 * margin);
		} else {
			TextLayout layout = NoteFigure.getSharedTextLayout();
			layout.setText(text);
			layout.setWidth(Math.max(30, wHint));
			layout.setFont(getFont());
			Rectangle box = layout.getBounds();
			r = new Dimension(box.width, box.height);
			r.expand(2 * margin, 2 * margin);
		}
		return r;
	}

	public static TextLayout getSharedTextLayout() {
		if (sharedTextLayout == null) {
			sharedTextLayout = new TextLayout(Display.getDefault());
		}
		return sharedTextLayout;
	}

}
