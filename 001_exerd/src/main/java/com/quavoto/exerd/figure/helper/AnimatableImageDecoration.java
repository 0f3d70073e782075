/*
 * Draws an image centred on the target figure's top-right corner that slides down into place and
 * fades in. prepareFrame computes the bounds for a given progress. paintFrame draws only after at
 * least one prepareFrame has set those bounds.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.decoration.AnimatableDecoration;
import com.quavoto.exerd.library.ProgressModifier;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * The image will be added at the top right of the figure and animated while
 * moving in.
 */
public class AnimatableImageDecoration extends AnimatableDecoration {

	final private Image image;
	private ImageData imageData;
	private boolean isPrepared = false;

	public AnimatableImageDecoration(Image image) {
		this.image = image;
		this.imageData = image.getImageData();
		// Insets(top, left, bottom, right): half the image height on top and half its width on the
		// right, matching the image's overhang past the corner.
		setInsets(new Insets(imageData.height / 2, 0, 0, imageData.width / 2));
		setLength(400);
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		// paintFrame draws at getBounds(), which only exists after prepareFrame has run.
		if (!isPrepared) {
			// Prepared된 frame이 아닌 상태에서는 아무것도 안하고 return한다.
			return;
		}

		progress = ProgressModifier.EASE_IN.modify(progress);
		// Alpha runs from 100 at progress 0 to 250 at progress 1, after easing.
		g.setAlpha((int) (150 * progress) + 100);

		g.drawImage(image, getBounds().getLocation());

	}

	@Override
	public void prepareFrame(double progress) {

		if (getTargetFigure() == null) {
			return;
		}

		Point topRight = getTargetFigure().getBounds().getTopRight();

		Point translated = topRight.getTranslated(-imageData.width / 2, -imageData.height / 2);

		// Vertical offset is progress*10-10: 10 px above at 0, 5 px above at 0.5, and exactly on
		// the corner at 1.
		translated.y += progress * 10 - 10;
		setBounds(new Rectangle(translated.x, translated.y, imageData.width, imageData.height));
		isPrepared = true;
	}

}
