package com.quavoto.exerd.editor.helper;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.Graphics;

/**
 * Translucent layer laid over the whole diagram while it may not be edited (RootPart#showMask);
 * it also takes the mouse, so the figures under it get no clicks.
 */
public class Mask extends FreeformLayer {

	private static final int ALPHA = 128;

	public Mask() {
		super();
		setOpaque(true);
		setBackgroundColor(ColorConstants.white);
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		graphics.pushState();
		graphics.setAlpha(ALPHA);
		graphics.setBackgroundColor(getBackgroundColor());
		graphics.fillRectangle(getBounds());
		graphics.popState();
	}

	@Override
	public boolean containsPoint(int x, int y) {
		return getBounds().contains(x, y);
	}
}
