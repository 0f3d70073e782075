/*
 * Defines three constants that EMF code can save and load, either as text or as a number. Each
 * constant keeps an int value, a name and a literal, and for each constant the name and the
 * literal are the same string. Static lookups turn a literal, a name or an int back into a
 * constant, and return null when nothing matches.
 */
package com.quavoto.exerd.product.db2.forward.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum UserDefineProperties implements Enumerator {
	LOGICAL_NAME(0, "LOGICAL_NAME", "LOGICAL_NAME"),
	COMMENT(1, "COMMENT", "COMMENT"),
	ALTERNATIVE_COMMENT(2, "ALTERNATIVE_COMMENT", "ALTERNATIVE_COMMENT"),
	;

	public static final int LOGICAL_NAME_VALUE = 0;
	public static final int COMMENT_VALUE = 1;
	public static final int ALTERNATIVE_COMMENT_VALUE = 2;
	/**
	 * The array order matches the values 0, 1 and 2. Both loop lookups return the first constant
	 * that matches.
	 */
	private static final UserDefineProperties[] VALUES_ARRAY = new UserDefineProperties[] { LOGICAL_NAME, COMMENT, ALTERNATIVE_COMMENT, };
	public static final List<UserDefineProperties> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static UserDefineProperties get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UserDefineProperties result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static UserDefineProperties getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UserDefineProperties result = VALUES_ARRAY[i];
			// Because each name equals its literal, getByName and get(String) give the same result
			// for any input. A null input returns null and does not throw.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static UserDefineProperties get(int value) {
		// For example, get(2) returns ALTERNATIVE_COMMENT. A value of 3 or -1 matches no case and
		// returns null, not an exception.
		switch (value) {
		case LOGICAL_NAME_VALUE:
			return LOGICAL_NAME;
		case COMMENT_VALUE:
			return COMMENT;
		case ALTERNATIVE_COMMENT_VALUE:
			return ALTERNATIVE_COMMENT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private UserDefineProperties(int value, String name, String literal) {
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

	@Override
	public String toString() {
		// get(String) calls toString(), so toString() must keep returning the literal for that
		// lookup to find anything.
		return literal;
	}
}
