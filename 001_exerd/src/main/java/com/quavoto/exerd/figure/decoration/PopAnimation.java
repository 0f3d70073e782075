/*
 * Animates a brightened snapshot of the target figure that swells outward from its center while
 * fading to transparent. setTargetFigure fixes the bounds, paints the target into an image and
 * brightens it by screen-blending the pixels with themselves. Each frame, prepareFrame grows the
 * bounds and paintFrame draws the stretched snapshot with falling opacity. onStop disposes the
 * image and detaches the decoration.
 */
package com.quavoto.exerd.figure.decoration;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.blend.Screen;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * Animation that grows a brightened snapshot of the target figure while
 * fading it out.
 */
public class PopAnimation extends AnimatableDecoration implements Disposable {

	private Image image;

	public PopAnimation() {
		setLength(250);
	}
	
	/**
	 * Same animation with a length chosen by the caller instead of the default 250.
	 */
	public PopAnimation(int length) {
		setLength(length);
	}

	/**
	 * Detaches from the parent if still attached, then disposes the snapshot and clears the
	 * reference.
	 */
	public void dispose() {
		if (getParent() != null) {
			getParent().remove(this);
		}
		if (image != null)
			image.dispose();
		image = null;
	}

	/**
	 * @see org.eclipse.draw2d.FigureListener#figureMoved(IFigure)
	 */
	public void figureMoved(IFigure source) {
	}

	public void onStop() {
		dispose();
	}

	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {
		Rectangle ib = new Rectangle(0, 0, image.getImageData().width,
				image.getImageData().height);
		Rectangle b = getBounds();
		// Opacity drops from 255 at frame 0 to 0 at frame 1; the 1.3 power keeps it higher early
		// on, so frame 0.5 gives about 151.
		g.setAlpha((int) (255 * (1 - Math.pow(frame, 1.3))));
		g.drawImage(image, ib, b);
	}

	public void prepareFrame(double frame) {
		IFigure f = getTargetFigure();
		if (f == null)
			return;
		// Squaring delays the growth. At frame 1 amount reaches 1.5, so each side moves out by 15%
		// of the target's size: a 100-wide target ends 130 wide with x shifted 15 left.
		frame = Math.pow(frame, 2);
		Rectangle ref = f.getBounds();
		Rectangle copy = f.getBounds().getCopy();
		double amount = Math.pow(Math.sin(frame * Math.PI / 2), 1.5) * 1.5;

		int dx = (int) (amount * ref.width * 0.1);
		int dy = (int) (amount * ref.height * 0.1);
		copy.translate(-dx, -dy);
		copy.resize(dx * 2, dy * 2);
		setBounds(copy);
	}

	public void setTargetFigure(IFigure f) {
		super.setTargetFigure(f);
		if (f == null)
			return;
		Rectangle copy = f.getBounds().getCopy().getExpanded(getInsets());
		translateToAbsolute(copy);
		translateToRelative(copy);
		setBounds(copy);

		// A snapshot left from an earlier target is freed before it is replaced.
		if (image != null && !image.isDisposed())
			image.dispose();
		image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		g.translate(-bounds.x, -bounds.y);
		f.paint(g);
		g.dispose();
		gc.dispose();
		// The pixel data is read out before the old image is disposed, and the blended data then
		// becomes a new image.
		ImageData imageData = image.getImageData();
		// blend the snapshot onto itself in screen mode to brighten it
		ImageDataContext dc = new ImageDataContext(imageData);
		dc.setBlendMode(new Screen());
		dc.drawImage(0, 0, imageData);
		image.dispose();
		image = new Image(null, imageData);
		repaint();

	}

}
