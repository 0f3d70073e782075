/*
 * Represents an ON/OFF option that may also be left unset as NONE, with lookups by value, name and
 * literal. Its integer values run opposite to declaration order, so getValue and ordinal do not
 * agree.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OptionFlagEnum implements Enumerator {
	/**
	 * NONE is declared first but has value 2, and OFF is last with value 0; e.g. OFF.ordinal() is
	 * 2 while OFF.getValue() is 0, so code that persists ordinal instead of getValue would swap
	 * NONE and OFF.
	 */
	NONE(2, "NONE", ""),
	ON(1, "ON", "ON"),
	OFF(0, "OFF", "OFF");

	public static final int NONE_VALUE = 2;
	public static final int ON_VALUE = 1;
	public static final int OFF_VALUE = 0;

	private static final OptionFlagEnum[] VALUES_ARRAY = new OptionFlagEnum[] { NONE, ON, OFF, };

	public static final List<OptionFlagEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static OptionFlagEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OptionFlagEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static OptionFlagEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OptionFlagEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the explicit values, not on position, so get(0) returns OFF and get(2) returns
	 * NONE.
	 */
	public static OptionFlagEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case ON_VALUE: return ON;
			case OFF_VALUE: return OFF;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private OptionFlagEnum(int value, String name, String literal) {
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
