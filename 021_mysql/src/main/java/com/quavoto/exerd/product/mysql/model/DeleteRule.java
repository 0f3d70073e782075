/*
 * Lists the referential actions a foreign key can take on delete, as EMF enumerator constants with
 * an int value, a name and literal text. Lookups by literal, by name or by value return the
 * matching constant or null.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DeleteRule implements Enumerator {
	NONE(0, "NONE", ""),

	/**
	 * Name and literal differ here: the name keeps an underscore while the literal has a space, so
	 * get("NO ACTION") and getByName("NO_ACTION") both find this constant, but get("NO_ACTION")
	 * returns null.
	 */
	NO_ACTION(1, "NO_ACTION", "NO ACTION"),

	RESTRICT(2, "RESTRICT", "RESTRICT"),

	CASCADE(3, "CASCADE", "CASCADE"),

	SET_NULL(4, "SET_NULL", "SET NULL"),

	SET_DEFAULT(5, "SET_DEFAULT", "SET DEFAULT");

	public static final int NONE_VALUE = 0;

	public static final int NO_ACTION_VALUE = 1;

	public static final int RESTRICT_VALUE = 2;

	public static final int CASCADE_VALUE = 3;

	public static final int SET_NULL_VALUE = 4;

	public static final int SET_DEFAULT_VALUE = 5;

	/**
	 * Kept in value order, 0 through 5, so VALUES can be indexed by getValue().
	 */
	private static final DeleteRule[] VALUES_ARRAY = new DeleteRule[] {
			NONE,
			NO_ACTION,
			RESTRICT,
			CASCADE,
			SET_NULL,
			SET_DEFAULT,
	};

	public static final List<DeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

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
	 * Switches on the value constants; values other than 0 to 5 fall through to null.
	 */
	public static DeleteRule get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case NO_ACTION_VALUE: return NO_ACTION;
			case RESTRICT_VALUE: return RESTRICT;
			case CASCADE_VALUE: return CASCADE;
			case SET_NULL_VALUE: return SET_NULL;
			case SET_DEFAULT_VALUE: return SET_DEFAULT;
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
