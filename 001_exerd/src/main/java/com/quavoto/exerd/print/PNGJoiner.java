package com.quavoto.exerd.print;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/**
 * Joins image tiles, given row by row, into one PNG.
 */
public class PNGJoiner {

	private PNGJoiner() {
	}

	/**
	 * @param tileFiles the tiles in row-major order: the first <code>columns</code> files make the
	 *            top row, and so on
	 * @param outputPath the PNG file to write
	 * @param columns the number of tiles in a row
	 */
	public static void doTiling(String[] tileFiles, String outputPath, int columns) {
		if (tileFiles.length == 0 || columns < 1) {
			return;
		}
		ImageData[] tiles = new ImageData[tileFiles.length];
		for (int i = 0; i < tileFiles.length; i++) {
			tiles[i] = new ImageLoader().load(tileFiles[i])[0];
		}
		int rows = (tiles.length + columns - 1) / columns;
		int width = 0;
		for (int col = 0; col < columns && col < tiles.length; col++) {
			width += tiles[col].width;
		}
		int height = 0;
		for (int row = 0; row < rows; row++) {
			height += tiles[row * columns].height;
		}

		PaletteData palette = new PaletteData(0xFF0000, 0xFF00, 0xFF);
		// 32 bits a pixel: SWT's PNG writer drops the row padding of a 24-bit image, which skews it.
		ImageData result = new ImageData(width, height, 32, palette);
		int y = 0;
		for (int row = 0; row < rows; row++) {
			int x = 0;
			int rowHeight = tiles[row * columns].height;
			for (int col = 0; col < columns; col++) {
				int index = row * columns + col;
				if (index >= tiles.length) {
					break;
				}
				ImageData tile = tiles[index];
				for (int ty = 0; ty < tile.height && y + ty < height; ty++) {
					for (int tx = 0; tx < tile.width && x + tx < width; tx++) {
						RGB rgb = tile.palette.getRGB(tile.getPixel(tx, ty));
						result.setPixel(x + tx, y + ty, palette.getPixel(rgb));
					}
				}
				x += tile.width;
			}
			y += rowHeight;
		}

		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { result };
		loader.save(outputPath, SWT.IMAGE_PNG);
	}
}
