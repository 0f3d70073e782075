/*
 * Keeps saturation and brightness from the source and takes the hue from the overlay.
 */
package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

public class HueOverride implements IBlendMode {
	@Override
	public RGB getComposite(RGB c1, RGB c2, int x, int y) {

		float[] hsb1 = c1.getHSB();
		float[] hsb2 = c2.getHSB();

		// Uses the SWT RGB constructor that takes hue, saturation and brightness.
		return new RGB(hsb2[0], hsb1[1], hsb1[2]);
	}
}
