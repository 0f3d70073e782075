package com.quavoto.exerd.library.image.blend;

import org.eclipse.swt.graphics.RGB;

/**
 * color1 is the pixel already in the image and color2 the color being drawn. Each channel must
 * stay within 0..255.
 */
public interface IBlendMode {

	/**
	 * 
	 * @param color1
	 *            Source
	 * @param color2
	 *            Overlay
	 * @param x the x position of the pixel that is being drawn.
	 * @param y the y position of the pixel that is being drawn.
	 * @return The composite colour as RGB
	 */
	public RGB getComposite(RGB color1, RGB color2, int x, int y);
}
