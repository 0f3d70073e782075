/*
 * Performs image convolution by applying a square, odd-sized kernel of weights at each pixel of an
 * ImageDataContext and summing the weighted colors and alpha of its neighbors. visit computes
 * every result into a separate buffer before writing any of them back. This means each output
 * pixel depends only on the unfiltered neighbors. Among the presets, only GAUSIAN_BLUR is built
 * with applyToAlpha set.
 */
package com.quavoto.exerd.library.ui.image.filter;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.ImageDataContextVistor;
import com.quavoto.exerd.library.image.RGBA;
import com.quavoto.exerd.library.ui.image.geometry.GeoMath;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;

public class MatrixFilter implements ImageDataContextVistor {
	/**
	 * Nine equal weights of one ninth average the 3x3 neighborhood.
	 */
	public static final MatrixFilter BLUR =new MatrixFilter(3, new float[]{
			0.1111111f,0.1111111f,0.1111111f,
			0.1111111f,0.1111111f,0.1111111f,
			0.1111111f,0.1111111f,0.1111111f
	});

	/**
	 * A one-cell kernel simply scales each channel: red 200 becomes 240, while 230 becomes 276 and
	 * is clamped to 255.
	 */
	public static final MatrixFilter BRIGHTEN =new MatrixFilter(1, new float[]{
			1.2f
	});
	public static final MatrixFilter DARKEN =new MatrixFilter(1, new float[]{
			0.8f
	});

	public static final MatrixFilter GAUSIAN_BLUR =new MatrixFilter(7, new float[]{
			0.00000067f, 0.00002292f, 0.00019117f, 0.00038771f, 0.00019117f, 0.00002292f, 0.00000067f,
			0.00002292f, 0.00078633f, 0.00655965f, 0.01330373f, 0.00655965f, 0.00078633f, 0.00002292f,
			0.00019117f, 0.00655965f, 0.05472157f, 0.11098164f, 0.05472157f, 0.00655965f, 0.00019117f,
			0.00038771f, 0.01330373f, 0.11098164f, 0.22508352f, 0.11098164f, 0.01330373f, 0.00038771f,
			0.00019117f, 0.00655965f, 0.05472157f, 0.11098164f, 0.05472157f, 0.00655965f, 0.00019117f,
			0.00002292f, 0.00078633f, 0.00655965f, 0.01330373f, 0.00655965f, 0.00078633f, 0.00002292f,
			0.00000067f, 0.00002292f, 0.00019117f, 0.00038771f, 0.00019117f, 0.00002292f, 0.00000067f
	},true);

	private int size;
	private float[] matrix;
	private boolean applyToAlpha = false;

	public MatrixFilter(int size, float[] matrix) {
		this(size, matrix, false);
	}

	public MatrixFilter(int size, float[] matrix, boolean applyToAlpha) {
		// The size must be odd so the kernel has a center cell. Zero is even, so it is rejected
		// too.
		if(size%2==0 || size < 0) throw new IllegalArgumentException();
		this.size = size;
		// The weights are row-major, size rows of size values each.
		if(matrix.length!=size*size) throw new IllegalArgumentException(matrix.length + " not equals " + size+" *" + size);
		this.matrix = matrix;
		this.applyToAlpha = applyToAlpha;
	}

	private RGBA computePixel(ImageDataContext c, int x, int y) {
		float red = 0, green = 0 , blue = 0 ,alpha = 0;
		// The offset centers the kernel: for size 3 it is 1, so dx from 0 to 2 samples columns x-1
		// to x+1.
		int offset = size/2;
		for(int dx = 0 ; dx < size ; dx++){
			for(int dy = 0 ; dy < size ; dy++){
				float a = matrix[dy*size+dx];
				RGB rgb = c.getRGB(dx-offset+x,dy-offset+y);
				float alp = c.getAlpha(dx-offset+x,dy-offset+y);
				// When a neighbor yields no color, the center pixel's color and alpha stand in.
				// That way the weight still counts and edge pixels are not darkened by missing
				// samples.
				if(rgb==null){
					rgb = c.getRGB(x, y);
					alp = c.getAlpha(x, y);
				}
				red +=rgb.red*a;
				green +=rgb.green*a;
				blue += rgb.blue*a;
				alpha += alp*a;
			}
		}
		// Colors are clamped to the 0..255 range and alpha to 0..1.
		return new RGBA(limit(red), limit(green), limit(blue), GeoMath.limit(alpha, 0, 1));
	}

	private int limit(float value) {
		// The cast truncates toward zero before clamping, so 254.9 becomes 254.
		int result = (int)value;
		result = Math.min(255, result);
		result = Math.max(0, result);
		return result;
	}



	@Override
	public void visit(ImageDataContext c) {
		ImageData image= c.getImage();
		// The buffer is indexed [x][y], matching the loops below.
		RGBA[][] computed = new RGBA[image.width][image.height];
		for(int x = 0 ;x < image.width ; x++){
			for(int y = 0 ;y < image.height ; y++){
				computed[x][y] = computePixel(c,x,y);
			}
		}
		for(int x = 0 ;x < image.width ; x++){
			for(int y = 0 ;y < image.height ; y++){
				RGBA rgb = computed[x][y];
				c.drawPixel(x, y, rgb);
				// Alpha is written back only for filters built with applyToAlpha.
				if(applyToAlpha)
					c.setAlpha(x, y, rgb.getAlpha());
			}
		}
	}

}
