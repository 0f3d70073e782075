/*
 * Shakes a faded snapshot of the target. setTargetFigure paints the target, with a translucent
 * white wash over it, into an image. While the endless 500 ms loop runs, prepareFrame moves this
 * figure a few pixels around the target's position along two sine waves. On stop the image is
 * freed and then the base onStop runs.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

public class Horror extends AnimatableDecoration {

	private double offset;
	private Image image;

	public Horror() {
		setRepeatCount(REPEAT_COUNT_INFINITE);
		setLength(500);
		// Random phase, so each instance shakes out of step with the others.
		offset = Math.random() * Math.PI;
	}

	public void dispose() {
		disposeImage();
	}

	private void disposeImage() {
		if (image != null && !image.isDisposed())
			image.dispose();
	}

	@Override
	public void onStop() {
		// Frees the snapshot before the base class handles removal.
		dispose();
		super.onStop();

	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		if (image == null || image.isDisposed())
			return;
		g.drawImage(image, getLocation());

	}

	@Override
	public void prepareFrame(double progress) {
		if (getTargetFigure() == null)
			return;
		Rectangle copy = getTargetFigure().getBounds().getCopy();
		// x traces one sine cycle and y two cycles per loop, each within 4 pixels either way: with
		// offset 0, progress 0.125 gives a shift of about (2,4).
		copy.translate((int) (Math.sin(progress * Math.PI * 2 + offset) * 4),
				(int) (Math.sin(progress * Math.PI * 4 + offset) * 4));
		setBounds(copy);
	}

	@Override
	public void setTargetFigure(IFigure targetFigure) {
		super.setTargetFigure(targetFigure);
		if (targetFigure == null)
			return;
		Rectangle copy = targetFigure.getBounds().getCopy().getExpanded(getInsets());
		translateToAbsolute(copy);
		translateToRelative(copy);

		setBounds(copy);

		// Frees the previous snapshot before a new one is taken.
		disposeImage();
		if (bounds.isEmpty())
			return;
		image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		// Shifts drawing so the target paints at the image's origin.
		g.translate(-bounds.x, -bounds.y);
		targetFigure.paint(g);
		// White wash at alpha 70 over the expanded rectangle of the captured target.
		g.setAlpha(70);
		g.setBackgroundColor(ColorConstants.white);
		g.fillRectangle(copy);

		g.dispose();
		gc.dispose();
	}

}
