/*
 * Defines the twelve table color themes as an EMF Enumerator, each with a numeric value, a
 * localized name from Messages, a literal, and three HSB adjustments. The adjustments feed
 * ThemeComputer through two lazy caches per constant. getBorderColor recolors a fixed base border
 * RGB, and getLabelBackgroundImage recolors the bundled tableBackground.png. Each turns its result
 * into an SWT resource on the default Display the first time it is asked for. get and getByName
 * look a theme up by literal or by localized name over VALUES_ARRAY, and VALUES exposes the same
 * order read-only.
 */
package com.quavoto.exerd.model.exerd.theme;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public enum TableTheme  implements Enumerator, Serializable{
	/**
	 * Arguments are value, name, literal, hue delta, saturation factor and brightness factor. A
	 * hue delta of 0.5 turns the base colours half way round the hue circle. PERL and NIGHT_SKY
	 * zero the saturation to give greys, with NIGHT_SKY at half brightness. Any brightness above 1
	 * after the factor is clamped back to 1.
	 */
	DEFAULT(0, Messages.TableTheme_루비, "default", 0.f, 1.0f, 1.0f),
	COFFIE(1, Messages.TableTheme_커피, "coffie", 0.1f, 1.0f, 1.0f),
	GRASS(2, Messages.TableTheme_들풀, "grass", 0.2f, 1.0f, 1.0f),
	FOREST(3, Messages.TableTheme_숲, "forest", 0.3f, 1.0f, 1.0f),
	PERU_OPAL(4, Messages.TableTheme_페루_오팔, "peruOpal", 0.5f, 1.0f, 1.0f),
	BLUE_SKY(5, Messages.TableTheme_맑은_하늘, "blueSky", 0.6f, 0.6f, 1.2f),
	DEEP_SEA(6, Messages.TableTheme_깊은_바다, "deepSea", 0.6f, 1.0f, 1.0f),
	COBALT_BLUE(7, Messages.TableTheme_코발트_블루, "cobaltBlue", 0.7f, 1.0f, 1.0f),
	AMETHYST(8, Messages.TableTheme_자수정, "amethyst", 0.8f, 1.0f, 1.0f),
	WINE(9, Messages.TableTheme_포도주, "wine", 0.9f, 1.0f, 1.0f),
	PERL(10, Messages.TableTheme_진주, "perl", 0f, 0f, 1f),
	NIGHT_SKY(11, Messages.TableTheme_밤하늘, "nightSky", 0f, 0f, 0.5f),
	;
	
	/** default border color, used compute hsb */
	private final static RGB DEFAULT_BORDER_COLOR = new RGB(126, 40, 40);
	
	/**
	 * Matches against toString(), which returns the literal, so get("deepSea") yields DEEP_SEA; an
	 * unknown or null literal returns null rather than throwing.
	 */
	public static TableTheme get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			TableTheme result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	
	/**
	 * Compares the localized display name, so the match depends on the loaded messages bundle; no
	 * match returns null.
	 */
	public static TableTheme getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			TableTheme result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}
	
	/** hue delta */
	private float hue;
	/** saturation factor */
	private float saturation;
	/** brightness factor */
	private float brightness;
	
	/** theme name */
	private String name;
	private String literal;
	
	private int value;
	
	private Image labelBackgroundImage;
	private Color borderColor;
	
	private static final TableTheme[] VALUES_ARRAY = new TableTheme[]{
		DEFAULT, COFFIE, GRASS, FOREST, PERU_OPAL, 
		BLUE_SKY, DEEP_SEA, COBALT_BLUE, AMETHYST, WINE, 
		PERL, NIGHT_SKY
	};
	
	public static final List<TableTheme> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	
	TableTheme(int value, String name, String literal, float h, float s, float b){
		this.value = value;
		this.name = name;
		this.literal = literal;
		this.hue = h;
		this.saturation = s;
		this.brightness = b;
	}

	/**
	 * Computed once per theme and cached in the field; the packed int from getFilteredColor
	 * carries an alpha byte that the masks below discard.
	 */
	public Color getBorderColor() {
		if (borderColor == null) {
			int color = ThemeComputer.getFilteredColor(DEFAULT_BORDER_COLOR, getHue(), getSaturation(), getBrightness());
			
			// For a packed 0xFF7E2828, r = 0x7E = 126, g = 0x28 = 40 and b = 0x28 = 40.
			int r = (color & 0xff0000) >> 16;
			int g = (color & 0xff00) >> 8;
			int b = (color & 0xff);
			
			borderColor = new Color(Display.getDefault(), r, g, b);
		}
		return borderColor;
	}

	public float getBrightness() {
		return brightness;
	}

	public float getHue() {
		return hue;
	}

	/**
	 * Loads tableBackground.png from this class's package, recolors it with this theme's
	 * adjustments and caches the Image; an IOException from the stream is rethrown unchecked.
	 */
	public Image getLabelBackgroundImage() {
		if (labelBackgroundImage == null) {
			ImageData data;
			try (InputStream in = TableTheme.class.getResourceAsStream("tableBackground.png")) {
				data = new ImageData(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data = ThemeComputer.getFilteredImage(data, getHue(), getSaturation(),
					getBrightness());
			labelBackgroundImage = new Image(Display.getDefault(),
					data);
		}
		return labelBackgroundImage;
	}

	public String getLiteral() {
		return literal;
	}

	public String getName() {
		return name;
	}

	public float getSaturation() {
		return saturation;
	}

	public int getValue() {
		return value;
	}
	
	/**
	 * Returning the literal is what makes get() a lookup by literal.
	 */
	@Override
	public String toString(){
		return getLiteral();
	}
}
