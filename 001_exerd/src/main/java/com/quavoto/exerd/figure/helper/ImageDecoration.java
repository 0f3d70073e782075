/*
 * Decoration that draws an image in the upper-right corner of its bounds, with its insets extended
 * by half the image's height above and half its width to the right.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.decoration.CFigureDecoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * Upper-right image decoration
 *
 */
public class ImageDecoration extends CFigureDecoration {

	private final Image image;
	private ImageData imageData;

	public ImageDecoration(Image image) {
		this.image = image;
		this.imageData = image.getImageData();
		setInsets(new Insets(imageData.height / 2, 0, 0, imageData.width / 2));
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {

		Point topRight = bounds.getTopRight();
		// Let's use right-upper corner

		Point translated = topRight.getTranslated(-imageData.width, 0);

		g.drawImage(image, translated);

	}

}
