/*
 * Lists the three delete rules. Each rule carries an int value, a name and a literal. toString
 * returns the literal, so get(String) matches literal text such as "SET NULL", while getByName
 * matches constant-style text such as "SET_NULL". Every lookup returns null for input it does not
 * recognize rather than throwing.
 */
package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DeleteRule implements Enumerator {
	CASCADE(0, "CASCADE", "CASCADE"),
	/**
	 * This is the only constant whose name and literal differ, by an underscore against a space.
	 */
	SET_NULL(1, "SET_NULL", "SET NULL"),
	NONE(2, "NONE", "NONE");

	public static final int CASCADE_VALUE = 0;
	public static final int SET_NULL_VALUE = 1;
	public static final int NONE_VALUE = 2;

	/**
	 * The array order matches the int values 0 to 2, so an index into VALUES equals getValue.
	 */
	private static final DeleteRule[] VALUES_ARRAY = new DeleteRule[] { CASCADE, SET_NULL, NONE, };

	public static final List<DeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A null literal matches nothing, because equals(null) is false, so null comes back.
	 */
	public static DeleteRule get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DeleteRule getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2, for example 3 or -1, return null.
	 */
	public static DeleteRule get(int value) {
		switch (value) {
			case CASCADE_VALUE: return CASCADE;
			case SET_NULL_VALUE: return SET_NULL;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DeleteRule(int value, String name, String literal) {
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
