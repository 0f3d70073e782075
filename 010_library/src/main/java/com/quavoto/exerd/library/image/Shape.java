package com.quavoto.exerd.library.image;

/**
 * select gives coverage: 1 inside, 0 outside, and fractions in between.
 */
public interface Shape {

	/**
	 * @param x
	 * @param y
	 *            Test coordinates
	 * @return A float in range of [0.0, 1.0] indicating when the given point is
	 *         inside, partially inside or completely outside of the defined
	 *         Shape implementation.
	 */
	public float select(int x, int y);
}
