/*
 * A color filter that zeroes saturation, keeping hue and brightness.
 */
package com.quavoto.exerd.library.ui.image.filter;

import org.eclipse.swt.graphics.RGB;

public class Gray extends ColorRewriteFilter {
	protected RGB computeNewColor(RGB rgb) {
		float[] hsb = rgb.getHSB();
		return new RGB(hsb[0], 0, hsb[2]);
	}
}
