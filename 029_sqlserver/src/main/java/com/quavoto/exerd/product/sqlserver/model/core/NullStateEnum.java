/*
 * Holds a nullability setting as one of three constants, NOT_NULL, NULL or NONE, in an EMF
 * enumerator with lookups by value, name and literal. NONE's literal is empty and NOT_NULL's
 * literal has a space, so literal and name differ for those two.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum NullStateEnum implements Enumerator {
	/**
	 * With an empty literal, toString of NONE produces no text, and get("") returns NONE.
	 */
	NONE(0, "NONE", ""),
	/**
	 * get("NOT NULL") returns NOT_NULL, while get("NOT_NULL") returns null; getByName takes the
	 * underscore form.
	 */
	NOT_NULL(1, "NOT_NULL", "NOT NULL"),
	NULL(2, "NULL", "NULL");

	public static final int NONE_VALUE = 0;
	public static final int NOT_NULL_VALUE = 1;
	public static final int NULL_VALUE = 2;

	private static final NullStateEnum[] VALUES_ARRAY = new NullStateEnum[] { NONE, NOT_NULL, NULL, };

	public static final List<NullStateEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static NullStateEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NullStateEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static NullStateEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			NullStateEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0, 1 and 2 map to NONE, NOT_NULL and NULL; other numbers give null.
	 */
	public static NullStateEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case NOT_NULL_VALUE: return NOT_NULL;
			case NULL_VALUE: return NULL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private NullStateEnum(int value, String name, String literal) {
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
