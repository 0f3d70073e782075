/*
 * Plays a one-shot throw-away effect for a figure. setTargetFigure paints the target into an
 * offscreen image and moves this figure to a square centred on it. Each frame then shrinks, spins
 * and fades that image, while prepareFrame moves the square sideways and up and down along sine
 * curves. Each instance picks its own random spin, sideways distance, height and duration. On stop
 * it removes itself and frees the image.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.widgets.Display;

public class DisposeAnimation extends AnimatableDecoration implements Disposable {
	private Image image;
	private double height;
	private double angle;
	private double distance;
	private Rectangle baseBound;

	public DisposeAnimation() {
		// Random spin between -500 and 500 degrees over the run, a length of 600 to 1000 ms, a
		// sideways throw of 100 to 300 pixels in a random direction, and a rise of 50 to 100
		// pixels.
		angle = Math.random() * 1000 - 500;
		setLength((long) (Math.random() * 400 + 600));
		distance = Math.random() * 200 + 100;
		if (Math.random() > 0.5)
			distance = -distance;
		height = Math.random() * 50 + 50;
		setRemoveOnComplete(true);
	}

	/**
	 * Square with a side equal to the target's longer side, centred on the target: a 100x40 target
	 * at the origin, centred at (50,20), gives a 100x100 square at (0,-30).
	 */
	private Rectangle computeBound() {
		Rectangle tBound = getTargetFigure().getBounds().getCopy();
		Point center = tBound.getCenter();
		Rectangle result = new Rectangle(center, new Dimension());
		int max = Math.max(tBound.width, tBound.height);
		int half = max / 2;
		result.width = max;
		result.height = max;
		result.setLocation(center.getTranslated(-half, -half));
		return result;

	}

	@Override
	public void dispose() {
		remove();
		if (image != null) {
			if (!image.isDisposed())
				image.dispose();
		}
		image = null;
	}

	/**
	 * Ignores target moves, so the flying square is not pulled back onto the target.
	 */
	@Override
	public void figureMoved(IFigure source) {

	}

	@Override
	public void onStop() {
		dispose();
	}

	@Override
	public void addNotify() {
		super.addNotify();
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		// Uses this figure's own moving bounds, not the bounds argument.
		bounds = getBounds();
		if (image == null)
			return;
		ImageData sourceData = image.getImageData();

		Image buffer = new Image(Display.getDefault(), bounds.width, bounds.height);
		GC gc = new GC(buffer);
		Transform transform = new Transform(Display.getDefault());
		// In order: move the origin to the buffer's centre, scale from 1.1 down to 0.1 as progress
		// goes from 0 to 1, rotate by progress times angle, then centre the source image on the
		// origin.
		transform.translate(bounds.width / 2, bounds.height / 2);
		transform.scale((float) (1.1 - progress), (float) (1.1 - progress));
		transform.rotate((float) (progress * angle));
		transform.translate(-sourceData.width / 2, -sourceData.height / 2);
		gc.setTransform(transform);
		gc.drawImage(image, 0, 0);
		ImageData imageData = buffer.getImageData();
		// Marks white as the transparent colour of the rendered frame.
		imageData.transparentPixel = imageData.palette.getPixel(new RGB(255, 255, 255));
		buffer.dispose();
		buffer = new Image(Display.getDefault(), imageData);

		// Fades out as progress nears 1.
		g.setAlpha((int) ((1 - progress) * 255));
		g.drawImage(buffer, getLocation());

		gc.dispose();
		transform.dispose();
		buffer.dispose();

	}

	@Override
	public void prepareFrame(double progress) {
		// Does nothing until setTargetFigure has computed a non-empty base square.
		if (baseBound == null || baseBound.isEmpty())
			return;
		Rectangle copy = baseBound.getCopy();
		// x follows a half sine that goes out and comes back by progress 1. y follows a full sine
		// scaled by 1 + progress: at 0.25 the square is up by height·1.25, and at 0.75 it is down
		// by height·1.75.
		copy.x += Math.sin(progress * Math.PI) * distance;
		copy.y -= Math.sin(progress * Math.PI * 2) * height * (1 + progress);
		setBounds(copy);
	}


	@Override
	public void setTargetFigure(IFigure figure) {

		// The empty figureMoved override means the base class fits no bounds here, so they are set
		// below.
		super.setTargetFigure(figure);
		if (image != null && !image.isDisposed())
			image.dispose();

		if (figure == null)
			return;
		Rectangle copy = figure.getBounds().getCopy().getExpanded(getInsets());
		translateToAbsolute(copy);
		translateToRelative(copy);
		setBounds(copy);
		// bounds is the field that setBounds just filled; an empty target gives no image, and
		// paintFrame then draws nothing.
		if (bounds.isEmpty())
			return;
		image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		// Shifts drawing so the target paints at the image's origin.
		g.translate(-bounds.x, -bounds.y);
		figure.paint(g);
		g.dispose();
		gc.dispose();

		// After the capture the figure switches to the square that prepareFrame moves from.
		baseBound = computeBound();
		setBounds(baseBound);

		repaint();

	}

}
