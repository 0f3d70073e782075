/*
 * Keeps a fixed, case-insensitive table from color names to SWT RGB values, filled once when the
 * class loads. Each entry is parsed from a hex code by addNamedColor, which stores the name as
 * written in an ordered list and its RGB under the lower-cased name in a map. getNamedColors hands
 * out the names in insertion order, and lookUp finds an RGB by name in any letter case.
 */
package com.quavoto.exerd.library.ui.graphics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

public class NamedColors {
	
	/**
	 * Keys are lower-cased names; aliases such as Gray and Grey are separate keys that hold equal
	 * values, each in its own RGB object.
	 */
	private static Map<String, RGB> namedColorMap = new HashMap<String, RGB>();
	/**
	 * Names in the case and order they were added, used for listing; a name added twice would
	 * appear twice here, while the map would keep only the last RGB.
	 */
	private static List<String> namedColors = new ArrayList<String>();
	
	static {
		// Both collections are created by field initializers placed above this block, which run
		// first in textual order; moved below it, addNamedColor would meet null fields. An
		// unsupported code here throws during class initialization, which surfaces as
		// ExceptionInInitializerError and leaves the class unusable.
		NamedColors.addNamedColor("AliceBlue","#F0F8FF");
		NamedColors.addNamedColor("AntiqueWhite","#FAEBD7");
		NamedColors.addNamedColor("Aqua","#00FFFF");
		NamedColors.addNamedColor("Aquamarine","#7FFFD4");
		NamedColors.addNamedColor("Azure","#F0FFFF");
		NamedColors.addNamedColor("Beige","#F5F5DC");
		NamedColors.addNamedColor("Bisque","#FFE4C4");
		NamedColors.addNamedColor("Black","#000000");
		NamedColors.addNamedColor("BlanchedAlmond","#FFEBCD");
		NamedColors.addNamedColor("Blue","#0000FF");
		NamedColors.addNamedColor("BlueViolet","#8A2BE2");
		NamedColors.addNamedColor("Brown","#A52A2A");
		NamedColors.addNamedColor("BurlyWood","#DEB887");
		NamedColors.addNamedColor("CadetBlue","#5F9EA0");
		NamedColors.addNamedColor("Chartreuse","#7FFF00");
		NamedColors.addNamedColor("Chocolate","#D2691E");
		NamedColors.addNamedColor("Coral","#FF7F50");
		NamedColors.addNamedColor("CornflowerBlue","#6495ED");
		NamedColors.addNamedColor("Cornsilk","#FFF8DC");
		NamedColors.addNamedColor("Crimson","#DC143C");
		NamedColors.addNamedColor("Cyan","#00FFFF");
		NamedColors.addNamedColor("DarkBlue","#00008B");
		NamedColors.addNamedColor("DarkCyan","#008B8B");
		NamedColors.addNamedColor("DarkGoldenRod","#B8860B");
		NamedColors.addNamedColor("DarkGray","#A9A9A9");
		NamedColors.addNamedColor("DarkGrey","#A9A9A9");
		NamedColors.addNamedColor("DarkGreen","#006400");
		NamedColors.addNamedColor("DarkKhaki","#BDB76B");
		NamedColors.addNamedColor("DarkMagenta","#8B008B");
		NamedColors.addNamedColor("DarkOliveGreen","#556B2F");
		NamedColors.addNamedColor("Darkorange","#FF8C00");
		NamedColors.addNamedColor("DarkOrchid","#9932CC");
		NamedColors.addNamedColor("DarkRed","#8B0000");
		NamedColors.addNamedColor("DarkSalmon","#E9967A");
		NamedColors.addNamedColor("DarkSeaGreen","#8FBC8F");
		NamedColors.addNamedColor("DarkSlateBlue","#483D8B");
		NamedColors.addNamedColor("DarkSlateGray","#2F4F4F");
		NamedColors.addNamedColor("DarkSlateGrey","#2F4F4F");
		NamedColors.addNamedColor("DarkTurquoise","#00CED1");
		NamedColors.addNamedColor("DarkViolet","#9400D3");
		NamedColors.addNamedColor("DeepPink","#FF1493");
		NamedColors.addNamedColor("DeepSkyBlue","#00BFFF");
		NamedColors.addNamedColor("DimGray","#696969");
		NamedColors.addNamedColor("DimGrey","#696969");
		NamedColors.addNamedColor("DodgerBlue","#1E90FF");
		NamedColors.addNamedColor("FireBrick","#B22222");
		NamedColors.addNamedColor("FloralWhite","#FFFAF0");
		NamedColors.addNamedColor("ForestGreen","#228B22");
		NamedColors.addNamedColor("Fuchsia","#FF00FF");
		NamedColors.addNamedColor("Gainsboro","#DCDCDC");
		NamedColors.addNamedColor("GhostWhite","#F8F8FF");
		NamedColors.addNamedColor("Gold","#FFD700");
		NamedColors.addNamedColor("GoldenRod","#DAA520");
		NamedColors.addNamedColor("Gray","#808080");
		NamedColors.addNamedColor("Grey","#808080");
		NamedColors.addNamedColor("Green","#008000");
		NamedColors.addNamedColor("GreenYellow","#ADFF2F");
		NamedColors.addNamedColor("HoneyDew","#F0FFF0");
		NamedColors.addNamedColor("HotPink","#FF69B4");
		NamedColors.addNamedColor("IndianRed","#CD5C5C");
		NamedColors.addNamedColor("Indigo","#4B0082");
		NamedColors.addNamedColor("Ivory","#FFFFF0");
		NamedColors.addNamedColor("Khaki","#F0E68C");
		NamedColors.addNamedColor("Lavender","#E6E6FA");
		NamedColors.addNamedColor("LavenderBlush","#FFF0F5");
		NamedColors.addNamedColor("LawnGreen","#7CFC00");
		NamedColors.addNamedColor("LemonChiffon","#FFFACD");
		NamedColors.addNamedColor("LightBlue","#ADD8E6");
		NamedColors.addNamedColor("LightCoral","#F08080");
		NamedColors.addNamedColor("LightCyan","#E0FFFF");
		NamedColors.addNamedColor("LightGoldenRodYellow","#FAFAD2");
		NamedColors.addNamedColor("LightGray","#D3D3D3");
		NamedColors.addNamedColor("LightGrey","#D3D3D3");
		NamedColors.addNamedColor("LightGreen","#90EE90");
		NamedColors.addNamedColor("LightPink","#FFB6C1");
		NamedColors.addNamedColor("LightSalmon","#FFA07A");
		NamedColors.addNamedColor("LightSeaGreen","#20B2AA");
		NamedColors.addNamedColor("LightSkyBlue","#87CEFA");
		NamedColors.addNamedColor("LightSlateGray","#778899");
		NamedColors.addNamedColor("LightSlateGrey","#778899");
		NamedColors.addNamedColor("LightSteelBlue","#B0C4DE");
		NamedColors.addNamedColor("LightYellow","#FFFFE0");
		NamedColors.addNamedColor("Lime","#00FF00");
		NamedColors.addNamedColor("LimeGreen","#32CD32");
		NamedColors.addNamedColor("Linen","#FAF0E6");
		NamedColors.addNamedColor("Magenta","#FF00FF");
		NamedColors.addNamedColor("Maroon","#800000");
		NamedColors.addNamedColor("MediumAquaMarine","#66CDAA");
		NamedColors.addNamedColor("MediumBlue","#0000CD");
		NamedColors.addNamedColor("MediumOrchid","#BA55D3");
		NamedColors.addNamedColor("MediumPurple","#9370D8");
		NamedColors.addNamedColor("MediumSeaGreen","#3CB371");
		NamedColors.addNamedColor("MediumSlateBlue","#7B68EE");
		NamedColors.addNamedColor("MediumSpringGreen","#00FA9A");
		NamedColors.addNamedColor("MediumTurquoise","#48D1CC");
		NamedColors.addNamedColor("MediumVioletRed","#C71585");
		NamedColors.addNamedColor("MidnightBlue","#191970");
		NamedColors.addNamedColor("MintCream","#F5FFFA");
		NamedColors.addNamedColor("MistyRose","#FFE4E1");
		NamedColors.addNamedColor("Moccasin","#FFE4B5");
		NamedColors.addNamedColor("NavajoWhite","#FFDEAD");
		NamedColors.addNamedColor("Navy","#000080");
		NamedColors.addNamedColor("OldLace","#FDF5E6");
		NamedColors.addNamedColor("Olive","#808000");
		NamedColors.addNamedColor("OliveDrab","#6B8E23");
		NamedColors.addNamedColor("Orange","#FFA500");
		NamedColors.addNamedColor("OrangeRed","#FF4500");
		NamedColors.addNamedColor("Orchid","#DA70D6");
		NamedColors.addNamedColor("PaleGoldenRod","#EEE8AA");
		NamedColors.addNamedColor("PaleGreen","#98FB98");
		NamedColors.addNamedColor("PaleTurquoise","#AFEEEE");
		NamedColors.addNamedColor("PaleVioletRed","#D87093");
		NamedColors.addNamedColor("PapayaWhip","#FFEFD5");
		NamedColors.addNamedColor("PeachPuff","#FFDAB9");
		NamedColors.addNamedColor("Peru","#CD853F");
		NamedColors.addNamedColor("Pink","#FFC0CB");
		NamedColors.addNamedColor("Plum","#DDA0DD");
		NamedColors.addNamedColor("PowderBlue","#B0E0E6");
		NamedColors.addNamedColor("Purple","#800080");
		NamedColors.addNamedColor("Red","#FF0000");
		NamedColors.addNamedColor("RosyBrown","#BC8F8F");
		NamedColors.addNamedColor("RoyalBlue","#4169E1");
		NamedColors.addNamedColor("SaddleBrown","#8B4513");
		NamedColors.addNamedColor("Salmon","#FA8072");
		NamedColors.addNamedColor("SandyBrown","#F4A460");
		NamedColors.addNamedColor("SeaGreen","#2E8B57");
		NamedColors.addNamedColor("SeaShell","#FFF5EE");
		NamedColors.addNamedColor("Sienna","#A0522D");
		NamedColors.addNamedColor("Silver","#C0C0C0");
		NamedColors.addNamedColor("SkyBlue","#87CEEB");
		NamedColors.addNamedColor("SlateBlue","#6A5ACD");
		NamedColors.addNamedColor("SlateGray","#708090");
		NamedColors.addNamedColor("SlateGrey","#708090");
		NamedColors.addNamedColor("Snow","#FFFAFA");
		NamedColors.addNamedColor("SpringGreen","#00FF7F");
		NamedColors.addNamedColor("SteelBlue","#4682B4");
		NamedColors.addNamedColor("Tan","#D2B48C");
		NamedColors.addNamedColor("Teal","#008080");
		NamedColors.addNamedColor("Thistle","#D8BFD8");
		NamedColors.addNamedColor("Tomato","#FF6347");
		NamedColors.addNamedColor("Turquoise","#40E0D0");
		NamedColors.addNamedColor("Violet","#EE82EE");
		NamedColors.addNamedColor("Wheat","#F5DEB3");
		NamedColors.addNamedColor("White","#FFFFFF");
		NamedColors.addNamedColor("WhiteSmoke","#F5F5F5");
		NamedColors.addNamedColor("Yellow","#FFFF00");
		NamedColors.addNamedColor("YellowGreen","#9ACD32");
	}
	
	
	/**
	 * Accepts six hex digits or the three-digit shorthand, with or without a leading #, in any
	 * letter case; anything else throws UnsupportedOperationException and adds nothing.
	 */
	private static void addNamedColor(String name, String htmlCode){
		if (htmlCode.startsWith("#"))
			htmlCode = htmlCode.substring(1);
		// Starts as black and is overwritten channel by channel; each parsed value falls in 0 to
		// 255 because it comes from two hex digits.
		RGB rgb = new RGB (0,0,0);
		if (htmlCode.matches("[0-9a-fA-F]{6}")){
			// Each pair of hex digits is one channel: F0F8FF gives red 240, green 248 and blue
			// 255.
			rgb.red = Integer.parseInt(htmlCode.substring(0,2),16);
			rgb.green = Integer.parseInt(htmlCode.substring(2,4),16);
			rgb.blue = Integer.parseInt(htmlCode.substring(4,6),16);
		} else if (htmlCode.matches("[0-9a-fA-F]{3}")) {
			// Each shorthand digit is doubled before parsing, so 0F8 becomes 00FF88 and gives red
			// 0, green 255 and blue 136.
			rgb.red = Integer.parseInt(htmlCode.substring(0,1)+htmlCode.substring(0,1),16);
			rgb.green = Integer.parseInt(htmlCode.substring(1,2)+htmlCode.substring(1,2),16);
			rgb.blue = Integer.parseInt(htmlCode.substring(2,3)+htmlCode.substring(2,3),16);
		} else {
			throw new UnsupportedOperationException(htmlCode+" is not supported color code.");
		}
		// The name is recorded only after parsing has succeeded, so a bad code leaves both
		// collections unchanged.
		namedColors.add(name);
		namedColorMap.put(name.toLowerCase(), rgb);
		
	}
	
	/**
	 * Returns the backing list itself, so changes a caller makes are seen by every later caller;
	 * lookUp is not affected, as it reads only the map.
	 */
	public static List<String> getNamedColors(){
		return namedColors;
	}
	
	/**
	 * Lower-cases the argument to match the stored keys, so ALICEBLUE and aliceblue both find
	 * AliceBlue; an unknown name gives null and a null name throws NullPointerException. The
	 * stored RGB instance is returned, so changing its fields changes the table for everyone.
	 */
	public static RGB lookUp(String name){
		return namedColorMap.get(name.toLowerCase());
	}
	
}
