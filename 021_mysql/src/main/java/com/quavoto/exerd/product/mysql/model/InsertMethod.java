/*
 * Enumerates insert-method options as EMF enumerator constants carrying an int value, a name and a
 * literal, with static lookups from literal, name or int that return null when nothing matches.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum InsertMethod implements Enumerator {
	NONE(0, "NONE", ""),

	NO(1, "NO", "NO"),

	FIRST(2, "FIRST", "FIRST"),

	LAST(3, "LAST", "LAST");

	public static final int NONE_VALUE = 0;

	public static final int NO_VALUE = 1;

	public static final int FIRST_VALUE = 2;

	public static final int LAST_VALUE = 3;

	/**
	 * Listed in value order, 0 through 3, so VALUES.get(2) is FIRST with getValue() 2.
	 */
	private static final InsertMethod[] VALUES_ARRAY = new InsertMethod[] {
			NONE,
			NO,
			FIRST,
			LAST,
	};

	public static final List<InsertMethod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * toString() returns the literal, so this scan matches literal text exactly and
	 * case-sensitively: get("LAST") gives LAST, get("last") gives null.
	 */
	public static InsertMethod get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InsertMethod result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InsertMethod getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InsertMethod result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for values outside 0 to 3 instead of throwing, so callers must check the
	 * result.
	 */
	public static InsertMethod get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case NO_VALUE: return NO;
			case FIRST_VALUE: return FIRST;
			case LAST_VALUE: return LAST;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private InsertMethod(int value, String name, String literal) {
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
