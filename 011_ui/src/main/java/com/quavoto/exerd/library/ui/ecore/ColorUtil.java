package com.quavoto.exerd.library.ui.ecore;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.eclipse.swt.graphics.RGB;

/**
 * Turns an HTML/CSS color name or hex string into an SWT RGB. Names are matched ignoring case, and
 * unknown input gives null.
 */
public class ColorUtil {

	/**
	 * Only lowercase hex digits are accepted. Input is lowercased before matching, so "#F0F8FF"
	 * and "#f0f8ff" both match. matches() needs the whole string, so surrounding spaces make it
	 * fail.
	 */
	private static Pattern HTML_HEX_COLOR_6_DIGITS = Pattern.compile("#[0-9a-f]{6,6}"); //$NON-NLS-1$
	/**
	 * Short form with one digit per channel. Each digit is doubled when parsed.
	 */
	private static Pattern HTML_HEX_COLOR_3_DIGITS = Pattern.compile("#[0-9a-f]{3,3}"); //$NON-NLS-1$

	/**
	 * Keys are lowercased names and values are six-digit hex strings. This field must be declared
	 * above the static block, because the block fills it during class initialization.
	 */
	private static Map<String, String> htmlColorMap = new HashMap<String, String>();

	static {
		// Runs once, when the class loads, before any lookup can happen.
		initialzeHTMLColors();
	}

	/**
	 * Names are stored lowercased, so the casing used here never matters for lookup.
	 * Re-registering a name that differs only in case overwrites the earlier entry.
	 */
	private final static void initialzeHTMLColors() {
		registerColor("AliceBlue", "#F0F8FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("AntiqueWhite", "#FAEBD7"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Aqua", "#00FFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Aquamarine", "#7FFFD4"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Azure", "#F0FFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Beige", "#F5F5DC"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Bisque", "#FFE4C4"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Black", "#000000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("BlanchedAlmond", "#FFEBCD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Blue", "#0000FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("BlueViolet", "#8A2BE2"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Brown", "#A52A2A"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("BurlyWood", "#DEB887"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("CadetBlue", "#5F9EA0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Chartreuse", "#7FFF00"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Chocolate", "#D2691E"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Coral", "#FF7F50"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("CornflowerBlue", "#6495ED"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Cornsilk", "#FFF8DC"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Crimson", "#DC143C"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Cyan", "#00FFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkBlue", "#00008B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkCyan", "#008B8B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkGoldenRod", "#B8860B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkGray", "#A9A9A9"); //$NON-NLS-1$ //$NON-NLS-2$
		// Gray and Grey spellings are both registered as aliases of one value, so either spelling
		// resolves.
		registerColor("DarkGrey", "#A9A9A9"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkGreen", "#006400"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkKhaki", "#BDB76B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkMagenta", "#8B008B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkOliveGreen", "#556B2F"); //$NON-NLS-1$ //$NON-NLS-2$
		// The casing differs from its neighbours, but the lowercased key is still "darkorange".
		registerColor("Darkorange", "#FF8C00"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkOrchid", "#9932CC"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkRed", "#8B0000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkSalmon", "#E9967A"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkSeaGreen", "#8FBC8F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkSlateBlue", "#483D8B"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkSlateGray", "#2F4F4F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkSlateGrey", "#2F4F4F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkTurquoise", "#00CED1"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DarkViolet", "#9400D3"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DeepPink", "#FF1493"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DeepSkyBlue", "#00BFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DimGray", "#696969"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DimGrey", "#696969"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("DodgerBlue", "#1E90FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("FireBrick", "#B22222"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("FloralWhite", "#FFFAF0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("ForestGreen", "#228B22"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Fuchsia", "#FF00FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Gainsboro", "#DCDCDC"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("GhostWhite", "#F8F8FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Gold", "#FFD700"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("GoldenRod", "#DAA520"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Gray", "#808080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Grey", "#808080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Green", "#008000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("GreenYellow", "#ADFF2F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("HoneyDew", "#F0FFF0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("HotPink", "#FF69B4"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("IndianRed", "#CD5C5C"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Indigo", "#4B0082"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Ivory", "#FFFFF0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Khaki", "#F0E68C"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Lavender", "#E6E6FA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LavenderBlush", "#FFF0F5"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LawnGreen", "#7CFC00"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LemonChiffon", "#FFFACD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightBlue", "#ADD8E6"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightCoral", "#F08080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightCyan", "#E0FFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightGoldenRodYellow", "#FAFAD2"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightGray", "#D3D3D3"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightGrey", "#D3D3D3"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightGreen", "#90EE90"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightPink", "#FFB6C1"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSalmon", "#FFA07A"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSeaGreen", "#20B2AA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSkyBlue", "#87CEFA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSlateGray", "#778899"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSlateGrey", "#778899"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightSteelBlue", "#B0C4DE"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LightYellow", "#FFFFE0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Lime", "#00FF00"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("LimeGreen", "#32CD32"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Linen", "#FAF0E6"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Magenta", "#FF00FF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Maroon", "#800000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumAquaMarine", "#66CDAA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumBlue", "#0000CD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumOrchid", "#BA55D3"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumPurple", "#9370D8"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumSeaGreen", "#3CB371"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumSlateBlue", "#7B68EE"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumSpringGreen", "#00FA9A"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumTurquoise", "#48D1CC"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MediumVioletRed", "#C71585"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MidnightBlue", "#191970"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MintCream", "#F5FFFA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("MistyRose", "#FFE4E1"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Moccasin", "#FFE4B5"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("NavajoWhite", "#FFDEAD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Navy", "#000080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("OldLace", "#FDF5E6"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Olive", "#808000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("OliveDrab", "#6B8E23"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Orange", "#FFA500"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("OrangeRed", "#FF4500"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Orchid", "#DA70D6"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PaleGoldenRod", "#EEE8AA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PaleGreen", "#98FB98"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PaleTurquoise", "#AFEEEE"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PaleVioletRed", "#D87093"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PapayaWhip", "#FFEFD5"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PeachPuff", "#FFDAB9"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Peru", "#CD853F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Pink", "#FFC0CB"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Plum", "#DDA0DD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("PowderBlue", "#B0E0E6"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Purple", "#800080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Red", "#FF0000"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("RosyBrown", "#BC8F8F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("RoyalBlue", "#4169E1"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SaddleBrown", "#8B4513"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Salmon", "#FA8072"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SandyBrown", "#F4A460"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SeaGreen", "#2E8B57"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SeaShell", "#FFF5EE"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Sienna", "#A0522D"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Silver", "#C0C0C0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SkyBlue", "#87CEEB"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SlateBlue", "#6A5ACD"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SlateGray", "#708090"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SlateGrey", "#708090"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Snow", "#FFFAFA"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SpringGreen", "#00FF7F"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("SteelBlue", "#4682B4"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Tan", "#D2B48C"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Teal", "#008080"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Thistle", "#D8BFD8"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Tomato", "#FF6347"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Turquoise", "#40E0D0"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Violet", "#EE82EE"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Wheat", "#F5DEB3"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("White", "#FFFFFF"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("WhiteSmoke", "#F5F5F5"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("Yellow", "#FFFF00"); //$NON-NLS-1$ //$NON-NLS-2$
		registerColor("YellowGreen", "#9ACD32"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Demo entry point. Both lookups pass through the name table first, which shows lookup ignores
	 * case.
	 */
	public static void main(String[] args) {
		System.out.println(newRGBWithHTMLColor("aliceBlue")); //$NON-NLS-1$
		System.out.println(newRGBWithHTMLColor("white")); //$NON-NLS-1$
	}

	/**
	 * Accepts a color name, "#rrggbb" or "#rgb". A null argument throws at toLowerCase, and any
	 * other unmatched string returns null.
	 */
	public static RGB newRGBWithHTMLColor(String htmlColor) {
		htmlColor = htmlColor.toLowerCase();

		// A name resolves to its hex value and is parsed by a second call. The recursion stops
		// there because hex strings are never keys in the map.
		if (htmlColorMap.containsKey(htmlColor))
			return newRGBWithHTMLColor(htmlColorMap.get(htmlColor));

		// Each channel takes two characters, starting after the '#'. For example, "#f0f8ff" splits
		// into f0, f8 and ff, giving 240, 248 and 255.
		if (HTML_HEX_COLOR_6_DIGITS.matcher(htmlColor).matches()) {
			int[] rgb = new int[3];
			for (int i = 0; i < 3; i++) {
				String eachSegment = htmlColor.substring(i * 2 + 1, i * 2 + 3);
				rgb[i] = Integer.parseInt(eachSegment, 16);
			}
			return new RGB(rgb[0], rgb[1], rgb[2]);
		}
		if (HTML_HEX_COLOR_3_DIGITS.matcher(htmlColor).matches()) {
			int[] rgb = new int[3];
			for (int i = 0; i < 3; i++) {
				// Each single digit is repeated before parsing. For example, "#abc" becomes aa, bb
				// and cc, giving 170, 187 and 204.
				String eachSegment = htmlColor.substring(i + 1, i + 2);
				rgb[i] = Integer.parseInt(eachSegment + eachSegment, 16);
			}
			return new RGB(rgb[0], rgb[1], rgb[2]);
		}
		// Reached for unknown names, for other lengths such as "#rrggbbaa", and for non-hex
		// characters.
		return null;
	}

	private static void registerColor(String colorName, String value) {
		// Lowercasing here matches the lowercasing of the input in newRGBWithHTMLColor.
		htmlColorMap.put(colorName.toLowerCase(), value);
	}

}
