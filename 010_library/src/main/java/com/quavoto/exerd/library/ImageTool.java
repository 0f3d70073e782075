package com.quavoto.exerd.library;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;

/**
 * Operations on image data.
 */
public class ImageTool {

	/**
	 * A copy of the image turned by a quarter to the right (SWT.RIGHT, clockwise) or to the left
	 * (SWT.LEFT), or by a half (SWT.DOWN); pixels and alpha move together.
	 */
	public static ImageData rotate(ImageData source, int direction) {
		boolean quarter = direction == SWT.RIGHT || direction == SWT.LEFT;
		int width = quarter ? source.height : source.width;
		int height = quarter ? source.width : source.height;
		ImageData result = new ImageData(width, height, source.depth, source.palette);
		result.transparentPixel = source.transparentPixel;
		boolean hasAlpha = source.alphaData != null || source.alpha != -1;
		for (int x = 0; x < source.width; x++) {
			for (int y = 0; y < source.height; y++) {
				int nx;
				int ny;
				if (direction == SWT.RIGHT) {
					nx = source.height - 1 - y;
					ny = x;
				} else if (direction == SWT.LEFT) {
					nx = y;
					ny = source.width - 1 - x;
				} else {
					nx = source.width - 1 - x;
					ny = source.height - 1 - y;
				}
				result.setPixel(nx, ny, source.getPixel(x, y));
				if (hasAlpha) {
					result.setAlpha(nx, ny, source.getAlpha(x, y));
				}
			}
		}
		return result;
	}
}
