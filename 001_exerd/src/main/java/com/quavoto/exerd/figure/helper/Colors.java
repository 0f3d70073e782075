/*
 * Registry that maps preference keys to default colours, keeping both the RGB value and an SWT
 * Color built on the default display. The static block fills both maps through putRGB once, when
 * the class loads. The get methods only read the maps, and nothing removes or replaces an entry.
 */
package com.quavoto.exerd.figure.helper;

import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.runtime.Assert;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * This class provides both RGB & Color for each ColorType
 * 
 */
public class Colors {

	/**
	 * rgbMap and colorMap always hold the same key set, because putRGB writes both.
	 */
	private static HashMap<String, RGB> rgbMap = new HashMap<String, RGB>();
	private static HashMap<String, Color> colorMap = new HashMap<String, Color>();
	static {

		putRGB("com.quavoto.exerd.pref.ColorKey.Diagram.SNAP_COLOR", new RGB(126, 40, 40));

		putRGB("com.quavoto.exerd.pref.ColorKey.Table.Title.TEXT_COLOR", new RGB(255, 255, 255));
		putRGB("com.quavoto.exerd.preference.ColorKey.Table.Title.TEXT_SHADOW_COLOR", new RGB(60, 60, 40));
		putRGB("com.quavoto.exerd.pref.ColorKey.Table.Title.BACKGROUND_COLOR", new RGB(136, 46, 46));
		putRGB("com.quavoto.exerd.pref.ColorKey.Table.BACKGROUND_COLOR", new RGB(255, 255, 255));
		putRGB("com.quavoto.exerd.pref.ColorKey.Table.BORDER_COLOR", new RGB(126, 40, 40));

		putRGB("com.quavoto.exerd.pref.ColorKey.Diagram.GRID_COLOR", new RGB(246, 249, 241));
		putRGB("com.quavoto.exerd.pref.ColorKey.Diagram.GRID_ALT_COLOR", new RGB(240, 246, 226));
		putRGB("com.quavoto.exerd.preference.ColorKey.Diagram.GRID_PHYSICAL_COLOR", new RGB(249, 241, 247));
		putRGB("com.quavoto.exerd.preference.ColorKey.Diagram.GRID_PHYSICAL_ALT_COLOR", new RGB(246, 226, 242));

		putRGB("com.quavoto.exerd.pref.ColorKey.Relation.Label.BACKGROUND_COLOR", new RGB(234, 234, 220));
		putRGB("com.quavoto.exerd.pref.ColorKey.Relation.Label.TEXT_COLOR", new RGB(20, 20, 20));
		putRGB("com.quavoto.exerd.pref.ColorKey.Relation.Label.BORDER_COLOR", new RGB(109, 135, 101));

		putRGB("com.quavoto.exerd.pref.ColorKey.Relation.Line.IDENTIFYING_COLOR", new RGB(109, 135, 101));
		putRGB("com.quavoto.exerd.pref.ColorKey.Relation.Line.NON_IDENTIFYING_COLOR", new RGB(204, 108, 124));

		putRGB("com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR", new RGB(255, 255, 255));
		putRGB("com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR_ALT", new RGB(245, 245, 245));

		putRGB("com.quavoto.exerd.pref.ColorKey.Tool.Marquee.FILL_COLOR", new RGB(136, 46, 46));
		putRGB("com.quavoto.exerd.pref.ColorKey.Tool.Marquee.BORDER_COLOR", new RGB(136, 46, 46));

	}

	/**
	 * Fails an assertion, with the Colors_0 message and the key, when the key was never
	 * registered.
	 */
	public static Color getColor(String preferenceKey) {
		Color color = colorMap.get(preferenceKey);
		Assert.isNotNull(color, MessageFormat.format(Messages.Colors_0, preferenceKey));

		return colorMap.get(preferenceKey);
	}

	/**
	 * Scales each channel by 1.2 and caps it at 255, truncating toward zero. For example, (136,
	 * 46, 46) gives (163, 55, 55), and a channel of 255 stays 255. Black stays black.
	 */
	public static RGB getLighter(RGB rgb) {
		Assert.isNotNull(rgb);
		double aug = 1.2D;
		int red = (int) Math.min(255, rgb.red * aug);
		int green = (int) Math.min(255, rgb.green * aug);
		int blue = (int) Math.min(255, rgb.blue * aug);
		return new RGB(red, green, blue);
	}

	/**
	 * Unlike getRGB, an unknown key fails the assertion here instead of returning null.
	 */
	public static RGB getLighterRGB(String preferenceKey) {
		RGB rgb = getRGB(preferenceKey);
		Assert.isNotNull(rgb);
		return getLighter(rgb);
	}

	/**
	 * 
	 * @param preferenceKey
	 * @return null if there is no rgb for key
	 */
	public static RGB getRGB(String preferenceKey) {
		RGB rgb = rgbMap.get(preferenceKey);

		return rgb;
	}

	private static void putRGB(String preferenceKey, RGB rgb) {
		// Each key may be registered only once; a duplicate in the static block fails during class
		// initialization.
		Assert.isTrue(!rgbMap.keySet().contains(preferenceKey));

		rgbMap.put(preferenceKey, rgb);

		// Created on Display.getDefault(), so the first use of this class needs an SWT display to
		// be available.
		Color c = new Color(Display.getDefault(), rgb);
		colorMap.put(preferenceKey, c);

	}
}
