/*
 * Multiplies the source and overlay channels, scaled back to the 0 to 255 range.
 */
package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Multiply implements IBlendMode {

	@Override
	public RGB getComposite(RGB c1, RGB c2, int x, int y) {

		// Integer division rounds down, so 128 times 128 gives 16384 / 255 = 64.
		RGB o = new RGB(c1.red * c2.red / 255, c1.green * c2.green / 255,
				c1.blue * c2.blue / 255);

		return o;
	}

}
