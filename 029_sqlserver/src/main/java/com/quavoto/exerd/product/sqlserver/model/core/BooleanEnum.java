/*
 * Models a three-state flag, FALSE, TRUE or NONE, as an EMF enumerator whose value, name and
 * literal can each be mapped back to the constant. Name and literal are the same text here, so
 * get(String) and getByName accept the same words.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BooleanEnum implements Enumerator {
	FALSE(0, "FALSE", "FALSE"),
	TRUE(1, "TRUE", "TRUE"),
	NONE(2, "NONE", "NONE");

	public static final int FALSE_VALUE = 0;
	public static final int TRUE_VALUE = 1;
	public static final int NONE_VALUE = 2;

	/**
	 * This order is the search order of both string lookups and the order of VALUES.
	 */
	private static final BooleanEnum[] VALUES_ARRAY = new BooleanEnum[] { FALSE, TRUE, NONE, };

	public static final List<BooleanEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals case-sensitively, so "true" or null yields null rather than TRUE.
	 */
	public static BooleanEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BooleanEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static BooleanEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BooleanEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 give null; e.g. get(1) is TRUE and get(3) is null.
	 */
	public static BooleanEnum get(int value) {
		switch (value) {
			case FALSE_VALUE: return FALSE;
			case TRUE_VALUE: return TRUE;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private BooleanEnum(int value, String name, String literal) {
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
