/*
 * Uses an image's alpha channel as the selection, with the image placed at a given origin.
 */
package com.quavoto.exerd.library.image.clipping;

import com.quavoto.exerd.library.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.geometry.GeoMath;

import org.eclipse.swt.graphics.ImageData;

public class ImageAlphaClip implements IClip {

	private ImageDataContext imageDataContext;
	private final int originX, originY;

	public ImageAlphaClip(ImageData image, int srcX, int srcY) {
		this.originX = srcX;
		this.originY = srcY;
		this.imageDataContext = new ImageDataContext(image);
	}

	@Override
	public float select(int x, int y) {
		// Shifts the query point by the origin, so with origin (10, 20) the point (15, 25) reads
		// alpha at (5, 5). The result goes through GeoMath.limit with bounds 0 and 1.
		return GeoMath.limit(imageDataContext.getAlpha(x - originX, y - originY), 0.0f, 1.0f);
	}

}
