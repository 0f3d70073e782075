/*
 * Defines the three match kinds as an EMF Enumerator, where each constant carries an int value, a
 * name and a literal that are identical here. The static lookups turn a literal, a name or an int
 * back into a constant, either by scanning VALUES_ARRAY or by switching on the value. Each returns
 * null when nothing matches, so callers such as the factory's string parsing must check the
 * result.
 */
package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Match implements Enumerator {
	SIMPLE(0, "SIMPLE", "SIMPLE"),
	PARTIAL(1, "PARTIAL", "PARTIAL"),
	FULL(2, "FULL", "FULL");

	public static final int SIMPLE_VALUE = 0;
	public static final int PARTIAL_VALUE = 1;
	public static final int FULL_VALUE = 2;

	private static final Match[] VALUES_ARRAY = new Match[] { SIMPLE, PARTIAL, FULL, };

	public static final List<Match> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * The comparison uses toString, which returns the literal, so "FULL" gives FULL. A null or
	 * unknown literal, such as "NONE", returns null.
	 */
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

	public static Match get(int value) {
		switch (value) {
			case SIMPLE_VALUE: return SIMPLE;
			case PARTIAL_VALUE: return PARTIAL;
			case FULL_VALUE: return FULL;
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
