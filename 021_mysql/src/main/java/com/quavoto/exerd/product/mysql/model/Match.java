/*
 * Enumerates foreign-key match modes as EMF enumerator constants, each with an int value, a name
 * and a literal, and provides lookups from literal, name or int that return null on no match.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Match implements Enumerator {
	NONE(0, "NONE", ""),

	/**
	 * The literal includes the MATCH keyword while the name does not: get("MATCH FULL") and
	 * getByName("FULL") both return FULL, but get("FULL") returns null.
	 */
	FULL(1, "FULL", "MATCH FULL"),

	PARTIAL(2, "PARTIAL", "MATCH PARTIAL"),

	SIMPLE(3, "SIMPLE", "MATCH SIMPLE");

	public static final int NONE_VALUE = 0;

	public static final int FULL_VALUE = 1;

	public static final int PARTIAL_VALUE = 2;

	public static final int SIMPLE_VALUE = 3;

	/**
	 * Kept in value order, 0 to 3, so each constant sits at its own value's index in VALUES.
	 */
	private static final Match[] VALUES_ARRAY = new Match[] {
			NONE,
			FULL,
			PARTIAL,
			SIMPLE,
	};

	public static final List<Match> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Match get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Match result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Match getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Match result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 3 falls through to null.
	 */
	public static Match get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case FULL_VALUE: return FULL;
			case PARTIAL_VALUE: return PARTIAL;
			case SIMPLE_VALUE: return SIMPLE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private Match(int value, String name, String literal) {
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
