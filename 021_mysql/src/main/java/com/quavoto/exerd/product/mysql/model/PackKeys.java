/*
 * Enumerates the pack-keys table option as EMF enumerator constants with an int value, a name and
 * a literal; static lookups convert a literal, name or int back to a constant and return null on
 * no match.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PackKeys implements Enumerator {
	NONE(0, "NONE", ""),

	/**
	 * The literal text differs from the int value: DISABLE has value 1 but literal "0", and ENABLE
	 * has value 2 but literal "1". So get("0") returns DISABLE while get(0) returns NONE, and
	 * callers must pick the lookup that fits their input.
	 */
	DISABLE(1, "DISABLE", "0"),

	ENABLE( 2, "ENABLE", "1"),

	DEFAULT( 3, "DEFAULT", "DEFAULT");

	public static final int NONE_VALUE = 0;

	public static final int DISABLE_VALUE = 1;

	public static final int ENABLE_VALUE = 2;

	public static final int DEFAULT_VALUE = 3;

	private static final PackKeys[] VALUES_ARRAY = new PackKeys[] {
			NONE,
			DISABLE,
			ENABLE,
			DEFAULT,
	};

	public static final List<PackKeys> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static PackKeys get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackKeys result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PackKeys getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackKeys result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Numbers outside 0 to 3 fall through to null.
	 */
	public static PackKeys get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DISABLE_VALUE: return DISABLE;
			case ENABLE_VALUE: return ENABLE;
			case DEFAULT_VALUE: return DEFAULT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private PackKeys(int value, String name, String literal) {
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
