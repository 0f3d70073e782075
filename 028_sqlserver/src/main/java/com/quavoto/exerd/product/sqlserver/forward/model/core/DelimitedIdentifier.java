/*
 * Enumerates three delimiter choices as EMF Enumerator constants, each with an integer value, a
 * name and a literal, and here the name and literal are the same text. There are three lookups:
 * get(String) compares literals through toString, getByName compares names, and get(int) switches
 * on the _VALUE constants. Each lookup returns null when nothing matches, including a null
 * argument to the two string lookups.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DelimitedIdentifier implements Enumerator {
	NONE(0, "NONE", "NONE"),
	DOUBLE_QUOTATION(1, "DOUBLE_QUOTATION", "DOUBLE_QUOTATION"),
	SQUARE_BRACKET(2, "SQUARE_BRACKET", "SQUARE_BRACKET"),
	;

	public static final int NONE_VALUE = 0;
	public static final int DOUBLE_QUOTATION_VALUE = 1;
	public static final int SQUARE_BRACKET_VALUE = 2;
	private static final DelimitedIdentifier[] VALUES_ARRAY = new DelimitedIdentifier[] { NONE, DOUBLE_QUOTATION, SQUARE_BRACKET, };
	/**
	 * A read-only view over VALUES_ARRAY in declaration order; any attempt to change it throws
	 * UnsupportedOperationException.
	 */
	public static final List<DelimitedIdentifier> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DelimitedIdentifier get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DelimitedIdentifier result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DelimitedIdentifier getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DelimitedIdentifier result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DelimitedIdentifier get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case DOUBLE_QUOTATION_VALUE:
			return DOUBLE_QUOTATION;
		case SQUARE_BRACKET_VALUE:
			return SQUARE_BRACKET;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DelimitedIdentifier(int value, String name, String literal) {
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
		return literal;
	}
}
