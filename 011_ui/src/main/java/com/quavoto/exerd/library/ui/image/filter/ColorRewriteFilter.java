package com.quavoto.exerd.library.ui.image.filter;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.ImageDataContextVistor;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;

/**
 * A filter that replaces the colour of every pixel by computeNewColor of it, through the
 * context's drawPixel (so the context's clip applies); alpha stays as it is.
 */
public abstract class ColorRewriteFilter implements ImageDataContextVistor {

	protected abstract RGB computeNewColor(RGB rgb);

	@Override
	public void visit(ImageDataContext c) {
		ImageData image = c.getImage();
		for (int x = 0; x < image.width; x++) {
			for (int y = 0; y < image.height; y++) {
				c.drawPixel(x, y, computeNewColor(c.getRGB(x, y)));
			}
		}
	}
}
