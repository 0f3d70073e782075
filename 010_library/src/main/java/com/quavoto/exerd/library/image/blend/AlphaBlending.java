package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

/**
 * Linear mix of the old color and the new one. For example, opacity 0.25 with reds of 200 and 100
 * gives 200*0.75 + 100*0.25 = 175.
 */
public class AlphaBlending implements IBlendMode {

	private float opacity;

	/**
	 * Creates a new AlphaBlending instance with the given opacity.
	 * 
	 * @param opacity
	 *            The opacity
	 */
	public AlphaBlending(float opacity) {

		if (opacity < 0.0f || opacity > 1.0f) {
			throw new IllegalArgumentException();
		}

		this.opacity = opacity;
	}

	@Override
	public RGB getComposite(RGB c1, RGB c2, int x, int y) {

		// The end values return an input unchanged and skip the float rounding.
		if (opacity == 0.0f) {
			return c1;
		}

		if (opacity == 1.0f) {
			return c2;
		}

		float o1 = 1 - opacity;

		// The sum is truncated by the int cast.
		RGB o = new RGB((int) (c1.red * o1 + c2.red * opacity),
				(int) (c1.green * o1 + c2.green * opacity),
				(int) (c1.blue * o1 + c2.blue * opacity));

		return o;
	}

	/**
	 * @return The opacity
	 */
	public float getOpacity() {
		return this.opacity;
	}

	/**
	 * Sets the new opacity.
	 * 
	 * @param opacity
	 *            The new opacity.
	 */
	public void setOpacity(float opacity) {
		this.opacity = opacity;
	}
}
