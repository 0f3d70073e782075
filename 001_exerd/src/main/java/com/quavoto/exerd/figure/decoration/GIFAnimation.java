/*
 * Plays the frames of an animated GIF over the diagram. The constructor loads every frame from the
 * stream and sets the run length from their delays. paintFrame picks the frame that matches the
 * current progress and draws it at this figure's location. The target only sets where the
 * animation is centred, and on stop the figure removes itself from its parent.
 */
package com.quavoto.exerd.figure.decoration;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.widgets.Display;

public class GIFAnimation extends AnimatableDecoration implements Disposable {
	protected ImageData[] frames;

	public GIFAnimation(InputStream is) {
		ImageLoader loader = new ImageLoader();
		// The stream is closed whether or not loading succeeds, and a failure while closing is
		// ignored.
		try {
			frames = loader.load(is);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}

		long time = 0;
		for (ImageData eachFrame : frames) {
			// Each delay unit counts as 5 ms: ten frames with delay 10 give a length of 500 ms.
			time += eachFrame.delayTime * 5;
		}
		setLength(time);
	}

	@Override
	public void dispose() {
		if (getParent() != null)
			getParent().remove(this);
	}

	@Override
	public void figureMoved(IFigure source) {

	}

	@Override
	public void onStop() {
		dispose();
	}

	private ImageData pickFrame(double progress) {
		// Maps progress from 0 to 1 onto frame indexes: with 8 frames, progress 0.5 gives index 3,
		// and only progress 1 reaches the last frame.
		return frames[(int) ((frames.length - 1) * progress)];
	}

	@Override
	public void prepareFrame(double progress) {

	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		ImageData frame = pickFrame(progress);
		// An SWT Image is created for each paint and disposed right after drawing.
		Image i = new Image(Display.getDefault(), frame);
		g.drawImage(i, getLocation());
		i.dispose();
	}

	@Override
	public void setTargetFigure(IFigure targetFigure) {
		// Centres the first frame's size on the target's centre; no listener is attached and the
		// target is not stored.
		Point location = targetFigure.getBounds().getCenter().getCopy();
		location.x -= frames[0].width / 2;
		location.y -= frames[0].height / 2;
		setBounds(new Rectangle(location.x, location.y, frames[0].width, frames[0].height));
	}

}
