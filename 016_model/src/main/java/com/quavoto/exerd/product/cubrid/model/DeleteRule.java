/*
 * Defines the delete actions a foreign key can carry, each with an integer value, a constant-style
 * name and a literal that toString returns. Three static lookups map a literal, a name or an
 * integer back to a constant and return null when nothing matches. NONE is declared first but
 * carries value 4, while the others run from 0 to 3.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DeleteRule implements Enumerator {
	NONE(4, "NONE", ""),
	CASCADE(0, "CASCADE", "CASCADE"),
	RESTRICT(1, "RESTRICT", "RESTRICT"),
	SET_NULL(2, "SET_NULL", "SET NULL"),
	NO_ACTION(3, "NO_ACTION", "NO ACTION"),;
	
	public static final int NONE_VALUE = 4;
	public static final int CASCADE_VALUE = 0;
	public static final int RESTRICT_VALUE = 1;
	public static final int SET_NULL_VALUE = 2;
	public static final int NO_ACTION_VALUE = 3;
	/**
	 * Both string lookups scan this table in order. NONE comes first although its value is 4, so a
	 * position in VALUES does not equal getValue(): VALUES.get(0) is NONE, but get(0) is CASCADE.
	 */
	private static final DeleteRule[] VALUES_ARRAY = new DeleteRule[] { NONE, CASCADE, RESTRICT, SET_NULL,
			NO_ACTION, };
	/**
	 * Read-only view over VALUES_ARRAY, so add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<DeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Compares against toString(), which is the literal with a space, not the name. get("SET
	 * NULL") returns SET_NULL, get("SET_NULL") returns null, and a null argument matches nothing
	 * and also returns null.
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
	 * Unknown numbers fall out of the switch to null. For example, get(5) is null and get(4) is
	 * NONE.
	 */
	public static DeleteRule get(int value) {
		switch (value) {
		case CASCADE_VALUE:
			return CASCADE;
		case RESTRICT_VALUE:
			return RESTRICT;
		case SET_NULL_VALUE:
			return SET_NULL;
		case NO_ACTION_VALUE:
			return NO_ACTION;		
		case NONE_VALUE:
				return NONE;	
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private DeleteRule(int value, String name, String literal ) {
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
