/*
 * Page orientation: PORTRAIT (0) or LANDSCAPE (1), with names equal to literals. Lookups by int,
 * literal or name return null when nothing matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Orientation of the printed page.
 */
public enum PaperOrientation implements Enumerator {
	PORTRAIT(0, "PORTRAIT", "PORTRAIT"),
	LANDSCAPE(1, "LANDSCAPE", "LANDSCAPE"),
	;

	public static final int PORTRAIT_VALUE = 0;
	public static final int LANDSCAPE_VALUE = 1;

	private static final PaperOrientation[] VALUES_ARRAY =
		new PaperOrientation[] {
			PORTRAIT,
			LANDSCAPE,
		};

	/**
	 * Unmodifiable and in value order, so VALUES.get(0) is PORTRAIT.
	 */
	public static final List<PaperOrientation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Any int other than 0 or 1 gives null, not a default orientation.
	 */
	public static PaperOrientation get(int value) {
		switch (value) {
			case PORTRAIT_VALUE: return PORTRAIT;
			case LANDSCAPE_VALUE: return LANDSCAPE;
		}
		return null;
	}

	/**
	 * Case-sensitive: "LANDSCAPE" matches, but "Landscape" gives null.
	 */
	public static PaperOrientation get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PaperOrientation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PaperOrientation getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PaperOrientation result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PaperOrientation(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getLiteral() {
	  return literal;
	}

	public String getName() {
	  return name;
	}

	@Override
	public String toString() {
		return literal;
	}
}
