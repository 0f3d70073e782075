/*
 * Blends by adding the two colours channel by channel, capping each channel at 255.
 */
package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

public class Add implements IBlendMode {
	@Override
	public RGB getComposite(RGB c1, RGB c2, int x, int y) {
		// For example, red 200 plus red 100 gives 255, not 300.
		return new RGB(Math.min(255, c1.red + c2.red), Math.min(255,
				c1.green + c2.green), Math.min(255, c1.blue + c2.blue));
	}
}
