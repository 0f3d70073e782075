package com.quavoto.exerd.library.ui.image.clipping;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.geometry.GeoMath;

import org.eclipse.swt.graphics.ImageData;

/**
 * An image alpha clip can be used to clip based on alpha values from an image.
 */
public class ImageAlphaClip implements IClip {
	
	private ImageDataContext imageDataContext;
	private final int originX;
	private final int originY;
	
	/**
	 * (x, y) places the image's top-left corner; select shifts points into image coordinates.
	 */
	public ImageAlphaClip(ImageData imageData, int x, int y) {
		this.originX = x;
		this.originY = y;
		this.imageDataContext = new ImageDataContext(imageData);
	}

	@Override
	public float select(int x, int y) {
		// Points off the image get -1 from getAlpha, clamped to 0, so they are unselected.
		return GeoMath.limit(imageDataContext.getAlpha(x - originX, y - originY), 0f, 1f);
	}
}
