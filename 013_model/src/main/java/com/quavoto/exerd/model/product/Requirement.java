/*
 * Enumerates three requirement levels with int values 0, 1 and 2, and with names and literals that
 * are the same strings. The levels can be looked up by value, literal or name, and each lookup
 * returns null for an unknown key instead of throwing.
 */
package com.quavoto.exerd.model.product;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether a data type needs a length or precision: not at all, always, or optionally.
 */
public enum Requirement implements Enumerator {
	NONE(0, "NONE", "NONE"),
	REQUIRED(1, "REQUIRED", "REQUIRED"),
	OPTIONAL(2, "OPTIONAL", "OPTIONAL"),
	;

	public static final int NONE_VALUE = 0;
	public static final int REQUIRED_VALUE = 1;
	public static final int OPTIONAL_VALUE = 2;

	/**
	 * The array order matches the int values, so VALUES.get(i) is the constant whose value is i.
	 */
	private static final Requirement[] VALUES_ARRAY =
		new Requirement[] {
			NONE,
			REQUIRED,
			OPTIONAL,
		};

	/**
	 * An unmodifiable view for callers, so the private array cannot be changed through it.
	 */
	public static final List<Requirement> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static Requirement get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case REQUIRED_VALUE: return REQUIRED;
			case OPTIONAL_VALUE: return OPTIONAL;
		}
		// Any int other than 0, 1 or 2 gives null.
		return null;
	}

	/**
	 * Compares against toString, which returns the literal. Matching is case-sensitive, so
	 * "required" gives null.
	 */
	public static Requirement get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Requirement result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the name field; since names equal literals here, this and get(String) give the same
	 * result.
	 */
	public static Requirement getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Requirement result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Requirement(int value, String name, String literal) {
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
