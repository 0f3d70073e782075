/*
 * Recolors colours and images in HSB space for the table themes. Each colour is converted with
 * java.awt.Color to hue, saturation and brightness in 0..1. The hue is shifted by a delta, the
 * other two are multiplied by factors, limit wraps and clamps the triple, and the result is
 * converted back. getFilteredColor returns a packed int for TableTheme's border, while
 * getFilteredRGB returns an SWT RGB that getFilteredImage applies to each palette entry or to each
 * pixel. main opens a window previewing the background image shifted by half a hue turn.
 */
package com.quavoto.exerd.model.exerd.theme;

import java.awt.Color;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 테이블 테마를 계산하는 클래스
 */
public class ThemeComputer {
	
	/**
	 * Indexes into the three-element array produced by toHSB.
	 */
	private static int HUE = 0;
	private static int SATURATION = 1;
	private static int BRIGHTNESS = 2;
	
	public static int getFilteredColor(RGB rgb, float hueDelta, float saturationAmp, float brightnessAmp){
		
		float[] hsb = toHSB(rgb);
		
		// hue delta
		hsb[HUE] = hsb[HUE] + hueDelta;
		
		// saturation amp
		hsb[SATURATION] = hsb[SATURATION] * saturationAmp;
		
		// brightness amp
		hsb[BRIGHTNESS] = hsb[BRIGHTNESS] * brightnessAmp;
		
		limit(hsb);
		
		// HSBtoRGB returns 0xRRGGBB with the top byte set to 0xff, so callers must mask the
		// channels out.
		int newRGB = Color.HSBtoRGB(hsb[HUE], hsb[SATURATION], hsb[BRIGHTNESS]);
		
		return newRGB;
	}
	
	public static RGB getFilteredRGB(RGB rgb, float hueDelta, float saturationAmp, float brightnessAmp){
		
		float[] hsb = toHSB(rgb);
		
		// hue delta
		hsb[HUE] = hsb[HUE] + hueDelta;
		
		// saturation amp
		hsb[SATURATION] = hsb[SATURATION] * saturationAmp;
		
		// brightness amp
		hsb[BRIGHTNESS] = hsb[BRIGHTNESS] * brightnessAmp;
		
		limit(hsb);
		
		// SWT's float RGB constructor takes hue in degrees, so 0.25 becomes 90; saturation and
		// brightness stay in 0..1.
		hsb[0] = hsb[0] * 360;
		
		return new RGB(hsb[0], hsb[1], hsb[2]);
	}
	
	
	/**
	 * 색상을 변환한 이미지를 반환합니다.
	 * @param originalImageData
	 * @param hueDelta
	 * @param saturationAmp
	 * @param brightnessAmp
	 * @return 색상이 변환된 이미지. 팔레트가 있는 이미지(index image)는 팔레트의 색만 변환합니다.
	 */
	public final static ImageData getFilteredImage(final ImageData originalImageData, final float hueDelta,
			final float saturationAmp, final float brightnessAmp) {

		final PaletteData p = originalImageData.palette;
		final RGB[] oldRGBs = p.getRGBs();
		
		// An indexed image has a palette array, so only its entries are recolored; a direct
		// palette yields no array, and every pixel is recolored instead.
		if (oldRGBs != null && oldRGBs.length != 0) {
			final RGB[] newRGB = new RGB[oldRGBs.length];
			for (int i = 0; i < oldRGBs.length; i++) {
				final RGB rgb = oldRGBs[i];
				newRGB[i] = getFilteredRGB(rgb, hueDelta, saturationAmp, brightnessAmp);
			}
			// index image
			final ImageData result = new ImageData(originalImageData.width, originalImageData.height, originalImageData.depth,
					new PaletteData(newRGB));
			// Pixel indices are copied unchanged because they now point into the recolored
			// palette; the copy keeps the source buffer separate.
			result.data = Arrays.copyOf(originalImageData.data, originalImageData.data.length);
			
			return result;
		} else { // direct image
			// Reusing the direct palette p keeps the same channel masks, so pixels are decoded and
			// encoded in one format.
			final ImageData newImageData = new ImageData(originalImageData.width, originalImageData.height, originalImageData.depth, p);
			
			for (int x = 0; x < originalImageData.width; x++) {
				for (int y = 0; y < originalImageData.height; y++) {
					// Each pixel is decoded to RGB through the palette's masks, filtered,
					// re-encoded, and written with its source alpha so transparency survives the
					// recolor.
					int pixel = originalImageData.getPixel(x, y);
					RGB rgb = p.getRGB(pixel);
					RGB newRGB = getFilteredRGB(rgb, hueDelta, saturationAmp, brightnessAmp);
					int newPixel = p.getPixel(newRGB);
					newImageData.setPixel(x, y, newPixel);
					newImageData.setAlpha(x, y, originalImageData.getAlpha(x, y));
				}
			}
			
			return newImageData;
		}
	}
	
	private static void limit(float[] hsb){
		// Hue wraps rather than clamps, so 1.05 % 1 gives about 0.05; saturation and brightness
		// are clamped, so 1.2 becomes 1 and -0.1 becomes 0.
		hsb[HUE] = hsb[HUE] % 1;
		
		for (int i = 1; i < hsb.length; i++) {
			hsb[i] = Math.max(0, hsb[i]);
			hsb[i] = Math.min(1, hsb[i]);
		}
	}
	
	/**
	 * Shows tableBackground.png with a 0.5 hue shift in a shell and runs the event loop until the
	 * shell is closed.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell(d);
		
		s.setLayout(new FillLayout());
		Label l = new Label(s, SWT.NONE);
		ImageData imageData = new ImageData(ThemeComputer.class.getResourceAsStream("tableBackground.png"));
		Image i = new Image(d, getFilteredImage(imageData, 0.5f, 1.0f, 1.0f));
		
		l.setImage(i);
		
		s.open();
		while(!s.isDisposed()){
			if ( !d.readAndDispatch()){
				d.sleep();
			}
		}
		s.dispose();
		d.dispose();
	}
	
	/**
	 * RGBtoHSB fills the array in HUE, SATURATION, BRIGHTNESS order, each value in 0..1.
	 */
	private static float[] toHSB(RGB rgb ){
		float[] result = new float[3];
		java.awt.Color.RGBtoHSB(rgb.red, rgb.green, rgb.blue, result);
		return result;
	}
}
