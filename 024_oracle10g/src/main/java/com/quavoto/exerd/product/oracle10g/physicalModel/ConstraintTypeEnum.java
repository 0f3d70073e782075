/*
 * Enumerates five constraint kinds, each carrying an int value, a name and a literal text. Static
 * lookups by literal, by name and by value each return null when nothing matches, and toString
 * gives the literal.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ConstraintTypeEnum implements Enumerator {
	PRIMARY_KEY(0, "PRIMARY_KEY", "P"),
	UNIQUE(1, "UNIQUE", "U"),
	CHECK(2, "CHECK", "C"),
	/**
	 * This literal is two words, unlike the single letters of the other four.
	 */
	NOT_NULL(3, "NOT_NULL", "NOT NULL"),
	FOREIGN_KEY(4, "FOREIGN_KEY", "R");

	public static final int PRIMARY_KEY_VALUE = 0;
	public static final int UNIQUE_VALUE = 1;
	public static final int CHECK_VALUE = 2;
	public static final int NOT_NULL_VALUE = 3;
	public static final int FOREIGN_KEY_VALUE = 4;

	/**
	 * The array order follows the values 0 to 4, so a constant's index in VALUES equals its value.
	 */
	private static final ConstraintTypeEnum[] VALUES_ARRAY = new ConstraintTypeEnum[] { PRIMARY_KEY, UNIQUE, CHECK, NOT_NULL, FOREIGN_KEY, };

	public static final List<ConstraintTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ConstraintTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConstraintTypeEnum result = VALUES_ARRAY[i];
			// Matches on toString, which is the literal, so get("R") gives FOREIGN_KEY while
			// get("FOREIGN_KEY") gives null; getByName matches the other way round.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ConstraintTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConstraintTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ConstraintTypeEnum get(int value) {
		switch (value) {
			case PRIMARY_KEY_VALUE: return PRIMARY_KEY;
			case UNIQUE_VALUE: return UNIQUE;
			case CHECK_VALUE: return CHECK;
			case NOT_NULL_VALUE: return NOT_NULL;
			case FOREIGN_KEY_VALUE: return FOREIGN_KEY;
		}
		// Any value outside 0 to 4 falls through to null.
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ConstraintTypeEnum(int value, String name, String literal) {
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
