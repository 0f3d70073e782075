/*
 * Enumerates three delete rules, each with an int value, an underscore name and a display literal
 * that may contain a space. A rule can be looked up by literal, by name or by value, and every
 * lookup returns null rather than throwing when nothing matches.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ForeignKeyDeleteRule implements Enumerator {
	NO_ACTION(0, "NO_ACTION", "NO ACTION"),
	CASCADE(1, "CASCADE", "CASCADE"),
	SET_NULL(2, "SET_NULL", "SET NULL");

	public static final int NO_ACTION_VALUE = 0;
	public static final int CASCADE_VALUE = 1;
	public static final int SET_NULL_VALUE = 2;

	private static final ForeignKeyDeleteRule[] VALUES_ARRAY = new ForeignKeyDeleteRule[] { NO_ACTION, CASCADE, SET_NULL, };

	public static final List<ForeignKeyDeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, so get("SET NULL") gives SET_NULL
	 * while get("SET_NULL") gives null.
	 */
	public static ForeignKeyDeleteRule get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ForeignKeyDeleteRule result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the underscore name instead, so getByName("SET_NULL") gives SET_NULL. A null
	 * argument also yields null because equals(null) is false.
	 */
	public static ForeignKeyDeleteRule getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ForeignKeyDeleteRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ForeignKeyDeleteRule get(int value) {
		switch (value) {
			case NO_ACTION_VALUE: return NO_ACTION;
			case CASCADE_VALUE: return CASCADE;
			case SET_NULL_VALUE: return SET_NULL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ForeignKeyDeleteRule(int value, String name, String literal) {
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
