/*
 * Draws a border around the target from a nine-slice image. The left, top, right and bottom sizes
 * split both the image and the figure's bounds into a 3x3 grid, and each edge and corner cell of
 * the image is drawn into the matching cell of the figure. When the image is at least as wide or
 * as tall as the area, the whole image is stretched over it instead.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class ImageBoundDecoration extends CFigureDecoration {

	private final Image image;

	private final int left;
	private int bottom;
	private int right;
	private int top;

	public ImageBoundDecoration(Image image, int depth, int left, int top, int right, int bottom) {
		this.image = image;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		// Draw2d Insets takes top, left, bottom, right in that order. With depth 4 and top 8, the
		// top inset is 0. Negative values shrink the bounds.
		setInsets(new Insets(-depth + top / 2, -depth + left / 2, depth + bottom / 2, depth + right / 2));
	}

	@Override
	protected void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure) {
		try {
			ImageData imageData = image.getImageData();
			// Fallback: the area is too small for the slices, so the whole image is scaled into
			// the bounds.
			if (imageData.width >= bounds.width || imageData.height >= bounds.height) {
				g.drawImage(image, 0, 0, imageData.width, imageData.height,
						bounds.x, bounds.y, bounds.width, bounds.height);
				return;
			}
			// Both grids use the same left, top, right and bottom sizes.
			RectSplitter splitter = new RectSplitter(left, top, right, bottom);
			Rectangle[][] sourceRects = splitter.split(new Rectangle(0, 0, imageData.width, imageData.height));
			// Target cells come from this figure's own bounds, not the bounds argument.
			Rectangle[][] targetRects = splitter.split(getBounds());
			// Draws the 3x3 border pieces, skipping the center cell
			for (int r = 0; r < 3; r++) {
				for (int c = 0; c < 3; c++) {
					if (r == 1 && c == 1)
						continue;
					g.drawImage(image, sourceRects[r][c], targetRects[r][c]);
				}
			}
		} catch (Exception e) {
			// A failure while painting is printed and drawing stops for this frame.
			e.printStackTrace();
		}

	}

	@Override
	public void validate() {
		super.validate();
	}

}
