/*
 * Lists key-packing options whose literals are digits or words, and converts between literals,
 * names and integer values, with null for no match. The digit literals and the integer values are
 * separate numbering schemes and must not be mixed.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PackKeys implements Enumerator {
	NONE(0, "NONE", ""),
	DISABLE(1, "DISABLE", "0"), 
	ENABLE(2, "ENABLE", "1"), 
	DEFAULT(3, "DEFAULT", "DEFAULT");

	public static final int NONE_VALUE = 0;
	public static final int DISABLE_VALUE = 1;
	public static final int ENABLE_VALUE = 2;
	public static final int DEFAULT_VALUE = 3;
	
	/**
	 * Position in this array equals getValue() for each constant from 0 to 3.
	 */
	private static final PackKeys[] VALUES_ARRAY = new PackKeys[] { NONE, DISABLE, ENABLE, DEFAULT };
	
	public static final List<PackKeys> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Matches the literal text: get("1") returns ENABLE and get("0") returns DISABLE. Passing
	 * "ENABLE" returns null because that is a name, not a literal.
	 */
	public static PackKeys get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PackKeys result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * getByName("DISABLE") returns DISABLE. The digits "0" and "1" are not names here and return
	 * null.
	 */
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
	 * Keyed by value, not literal. get(1) returns DISABLE even though get("1") returns ENABLE,
	 * because DISABLE's value is 1 and ENABLE's literal is "1".
	 */
	public static PackKeys get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;				
		case DISABLE_VALUE:
			return DISABLE;
		case ENABLE_VALUE:
			return ENABLE;
		case DEFAULT_VALUE:
			return DEFAULT;
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private PackKeys(int value, String name, String literal ) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}
	
	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
