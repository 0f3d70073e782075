package com.quavoto.exerd.library.image;

import org.eclipse.swt.graphics.RGB;

/**
 * A colour with an alpha from 0 (transparent) to 1 (opaque).
 */
public class RGBA {

	private final RGB rgb;
	private final float alpha;

	public RGBA(RGB rgb, float alpha) {
		this.rgb = rgb;
		this.alpha = alpha;
	}

	public RGBA(int red, int green, int blue, float alpha) {
		this(new RGB(red, green, blue), alpha);
	}

	public RGB getRGB() {
		return rgb;
	}

	public float getAlpha() {
		return alpha;
	}
}
