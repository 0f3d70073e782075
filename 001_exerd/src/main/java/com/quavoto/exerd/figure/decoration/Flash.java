/*
 * Flashes a brightened copy of the target over it. setTargetFigure captures the target's painting
 * into an image and blends that image onto itself in an additive mode. paintFrame draws the image
 * with an opacity that rises and then falls over the 500 ms run. On stop the flash detaches from
 * its parent, frees the image and releases the target.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.blend.Add;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class Flash extends AnimatableDecoration {
	private Image image;
	/**
	 * Peak alpha, on the 0 to 255 scale, that paintFrame reaches at mid-run.
	 */
	private int maxOpacity = 150;

	public Flash() {
		setLength(500);
		setBackgroundColor(ColorConstants.white);
	}

	public int getMaxOpacity() {
		return maxOpacity;
	}

	@Override
	public void onStop() {
		if (getParent() != null) {
			// Detaches from the parent before the image is freed and the target listener dropped.
			getParent().remove(this);
		}
		if (image != null) {
			image.dispose();
			image = null;
		}
		setTargetFigure(null);
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		// Remaps progress so alpha is 0 at the start, maxOpacity at the midpoint and 0 again at
		// the end: progress 0.25 gives sin²(-π/4) = 0.5, so alpha 75 with the default 150.
		progress = Math.pow(Math.sin(Math.PI * (progress - 0.5)), 2);
		g.setAlpha((int) ((1 - progress) * maxOpacity));
		g.drawImage(image, getLocation());
	}

	@Override
	public void prepareFrame(double progress) {

	}

	public void setMaxOpacity(int maxOpacity) {
		this.maxOpacity = maxOpacity;

	}

	@Override
	public void setTargetFigure(IFigure figure) {
		super.setTargetFigure(figure);
		if (figure == null)
			return;
		Rectangle copy = figure.getBounds().getCopy().getExpanded(getInsets());
		translateToAbsolute(copy);
		translateToRelative(copy);
		setBounds(copy);
		// With empty bounds no capture is made.
		if (bounds.isEmpty())
			return;
		if (image != null && !image.isDisposed())
			image.dispose();
		image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		// Shifts drawing so the target paints at the image's origin.
		g.translate(-bounds.x, -bounds.y);
		figure.paint(g);
		g.dispose();
		gc.dispose();
		ImageData imageData = image.getImageData();
		// Blends the captured pixels onto themselves with the Add mode, writing into the same
		// ImageData.
		ImageDataContext c = new ImageDataContext(imageData);
		c.setBlendMode(new Add());
		c.drawImage(0, 0, imageData);
		// The captured image is replaced by one built from the blended data.
		image.dispose();
		image = new Image(Display.getDefault(), imageData);
		repaint();
	}

}
