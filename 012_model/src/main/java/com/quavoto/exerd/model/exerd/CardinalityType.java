/*
 * The four cardinalities a relation end can have, with values 0 to 3 and names equal to literals.
 * The static lookups turn a stored int, literal or name back into a constant, and return null when
 * nothing matches. VALUES lists the constants in value order.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Cardinality of one end of a relation; the literal equals the name.
 */
public enum CardinalityType implements Enumerator {
	ZERO_OR_MORE(0, "ZERO_OR_MORE", "ZERO_OR_MORE"),
	ONE_OR_MORE(1, "ONE_OR_MORE", "ONE_OR_MORE"),
	ZERO_OR_ONE(2, "ZERO_OR_ONE", "ZERO_OR_ONE"),
	EXACTLY_ONE(3, "EXACTLY_ONE", "EXACTLY_ONE"),
	;

	public static final int ZERO_OR_MORE_VALUE = 0;
	public static final int ONE_OR_MORE_VALUE = 1;
	public static final int ZERO_OR_ONE_VALUE = 2;
	public static final int EXACTLY_ONE_VALUE = 3;

	private static final CardinalityType[] VALUES_ARRAY =
		new CardinalityType[] {
			ZERO_OR_MORE,
			ONE_OR_MORE,
			ZERO_OR_ONE,
			EXACTLY_ONE,
		};

	/**
	 * Unmodifiable: calling add or set on it throws UnsupportedOperationException.
	 */
	public static final List<CardinalityType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * For example, 2 gives ZERO_OR_ONE, and any value outside 0 to 3 gives null.
	 */
	public static CardinalityType get(int value) {
		switch (value) {
			case ZERO_OR_MORE_VALUE: return ZERO_OR_MORE;
			case ONE_OR_MORE_VALUE: return ONE_OR_MORE;
			case ZERO_OR_ONE_VALUE: return ZERO_OR_ONE;
			case EXACTLY_ONE_VALUE: return EXACTLY_ONE;
		}
		return null;
	}

	/**
	 * Literal and name are equal here, so this and getByName return the same constant for the same
	 * text. For example, "EXACTLY_ONE" gives EXACTLY_ONE from both, and "exactly_one" gives null
	 * from both.
	 */
	public static CardinalityType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CardinalityType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CardinalityType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CardinalityType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CardinalityType(int value, String name, String literal) {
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
