/*
 * Enumerates the two kinds of max-extents setting, unlimited or a given size. Each constant
 * carries an int value, a name and a literal that are equal text for both constants. toString
 * returns the literal, and the three static lookups, by literal, by name and by int value, all
 * return null when nothing matches.
 */
package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum MaxExtentsTypeEnum implements Enumerator {
	UNLIMITED(0, "UNLIMITED", "UNLIMITED"),
	SIZE(1, "SIZE", "SIZE");

	public static final int UNLIMITED_VALUE = 0;
	public static final int SIZE_VALUE = 1;

	/**
	 * The order follows the int values, so position in VALUES equals getValue for both constants.
	 */
	private static final MaxExtentsTypeEnum[] VALUES_ARRAY = new MaxExtentsTypeEnum[] { UNLIMITED, SIZE, };

	public static final List<MaxExtentsTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MaxExtentsTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MaxExtentsTypeEnum result = VALUES_ARRAY[i];
			// The comparison is case-sensitive: "unlimited" finds nothing and returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static MaxExtentsTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MaxExtentsTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to constants; any other int returns null.
	 */
	public static MaxExtentsTypeEnum get(int value) {
		switch (value) {
			case UNLIMITED_VALUE: return UNLIMITED;
			case SIZE_VALUE: return SIZE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private MaxExtentsTypeEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
