/*
 * Paints a drop shadow behind the target figure in one of three ways chosen by the render quality
 * preference: a light-gray rectangle, a translucent black one, or the shared shadow image drawn by
 * the base class. The quality is read from the preference store on first paint and cached until
 * invalidate clears it, so a change to the preference takes effect after the next invalidation.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.helper.RoundedBorder;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.preference.Quality;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Shadow behind the target figure, painted according to the render quality
 * preference.
 */
public class ShadowDecoration2 extends ImageBoundDecoration {

	/**
	 * Loaded once for the class from the shadow.png resource and shared by every instance.
	 */
	private static Image shadowImage;

	private Quality qulality;

	private Quality getQuality() {
		if (qulality == null) {
			int val = ExerdCore.getDefault().getPreferenceStore().getInt(
					"RENDER_QUALITY");
			qulality = Quality.VALUES.get(val);
		}
		return qulality;
	}

	static {
		InputStream in = ShadowDecoration2.class
				.getResourceAsStream("shadow.png");
		try {
			shadowImage = new Image(Display.getDefault(), in);
		} finally {
			if (in != null) {
				try {
					// The stream is closed whether or not the image loads.
					in.close();
				} catch (IOException e) {
					// the image is already loaded, nothing more to do
				}
			}
		}
	}

	public ShadowDecoration2() {
		super(shadowImage, 5, 20, 20, 20, 20);
	}

	protected void paintQualityDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		super.paintDecoration(g, bounds, targetFigure);
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		// A quality with no case below paints nothing.
		Quality quality = getQuality();
		switch (quality) {
		case FAST:
			paintFastDecoration(g, bounds, targetFigure);
			break;
		case NORMAL:
			paintNormalDecoration(g, bounds, targetFigure);
			break;
		case BEST:
			paintQualityDecoration(g, bounds, targetFigure);
			break;
		default:
			break;
		}
	}

	protected void paintFastDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		g.setBackgroundColor(Colors.lightGray);
		// Uses the target's own bounds shifted 4 right and 4 down, not the bounds passed in.
		Rectangle translated = targetFigure.getBounds().getTranslated(4, 4);
		if (targetFigure.getBorder() instanceof RoundedBorder) {
			g.fillRoundRectangle(translated, 4, 4);
		} else {
			g.fillRectangle(translated);
		}
	}

	protected void paintNormalDecoration(Graphics g, Rectangle bounds,
			IFigure targetFigure) {
		g.setBackgroundColor(Colors.black);
		// Black at alpha 40, about 16% opaque, darkens what lies beneath instead of covering it.
		g.setAlpha(40);
		Rectangle translated = targetFigure.getBounds().getTranslated(4, 4);
		if (targetFigure.getBorder() instanceof RoundedBorder) {
			g.fillRoundRectangle(translated, 4, 4);
		} else {
			g.fillRectangle(translated);
		}
	}

	@Override
	public void invalidate() {
		qulality = null;
		super.invalidate();
	}

}
