/*
 * Represents a side as LEFT, RIGHT or NONE in an EMF enumerator with lookups by integer value,
 * name and literal. Values follow declaration order from 0. NONE alone has an empty literal, so it
 * is the one constant whose literal differs from its name.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SideDirectionEnum implements Enumerator {
	/**
	 * toString gives empty text for NONE; get("") returns NONE but get("NONE") returns null,
	 * whereas getByName("NONE") finds it.
	 */
	NONE(0, "NONE", ""),
	LEFT(1, "LEFT", "LEFT"),
	RIGHT(2, "RIGHT", "RIGHT");

	public static final int NONE_VALUE = 0;
	public static final int LEFT_VALUE = 1;
	public static final int RIGHT_VALUE = 2;

	private static final SideDirectionEnum[] VALUES_ARRAY = new SideDirectionEnum[] { NONE, LEFT, RIGHT, };

	public static final List<SideDirectionEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SideDirectionEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SideDirectionEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SideDirectionEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SideDirectionEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Numbers outside 0 to 2 give null, e.g. get(2) is RIGHT and get(-1) is null.
	 */
	public static SideDirectionEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case LEFT_VALUE: return LEFT;
			case RIGHT_VALUE: return RIGHT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SideDirectionEnum(int value, String name, String literal) {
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
