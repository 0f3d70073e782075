package com.quavoto.exerd.library;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;

/**
 * Image data helpers.
 */
public class ImageTool {

	private ImageTool() {
	}

	/**
	 * Turns the image a quarter clockwise ({@link SWT#RIGHT}), a quarter counter-clockwise
	 * ({@link SWT#LEFT}) or half round ({@link SWT#DOWN}); any other direction gives a copy.
	 */
	public static ImageData rotate(ImageData source, int direction) {
		boolean quarter = direction == SWT.RIGHT || direction == SWT.LEFT;
		int width = quarter ? source.height : source.width;
		int height = quarter ? source.width : source.height;
		ImageData result = new ImageData(width, height, source.depth, source.palette);
		boolean alpha = source.alphaData != null;
		for (int y = 0; y < source.height; y++) {
			for (int x = 0; x < source.width; x++) {
				int nx, ny;
				if (direction == SWT.RIGHT) {
					nx = source.height - 1 - y;
					ny = x;
				} else if (direction == SWT.LEFT) {
					nx = y;
					ny = source.width - 1 - x;
				} else if (direction == SWT.DOWN) {
					nx = source.width - 1 - x;
					ny = source.height - 1 - y;
				} else {
					nx = x;
					ny = y;
				}
				result.setPixel(nx, ny, source.getPixel(x, y));
				if (alpha) {
					result.setAlpha(nx, ny, source.getAlpha(x, y));
				}
			}
		}
		return result;
	}
}
