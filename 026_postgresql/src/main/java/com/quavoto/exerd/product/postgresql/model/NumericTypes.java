/*
 * Defines the two numeric type keywords as an EMF Enumerator, where each constant holds an int
 * value, a name and a literal, with the name and literal equal for both. The lookups by literal,
 * by name or by int value scan VALUES_ARRAY or switch on the value, and return null when nothing
 * matches.
 */
package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum NumericTypes implements Enumerator {
	NUMERIC(0, "NUMERIC", "NUMERIC"),
	DECIMAL(1, "DECIMAL", "DECIMAL");

	public static final int NUMERIC_VALUE = 0;
	public static final int DECIMAL_VALUE = 1;

	/**
	 * The array order follows the int values, so index 0 holds NUMERIC and index 1 holds DECIMAL.
	 */
	private static final NumericTypes[] VALUES_ARRAY = new NumericTypes[] { NUMERIC, DECIMAL, };

	public static final List<NumericTypes> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static NumericTypes get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NumericTypes result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static NumericTypes getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NumericTypes result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to constants. Any other value, such as 2, falls through the switch and
	 * returns null.
	 */
	public static NumericTypes get(int value) {
		switch (value) {
			case NUMERIC_VALUE: return NUMERIC;
			case DECIMAL_VALUE: return DECIMAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private NumericTypes(int value, String name, String literal) {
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
