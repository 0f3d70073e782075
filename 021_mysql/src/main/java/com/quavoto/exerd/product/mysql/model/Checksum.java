/*
 * Maps a three-way checksum setting between its int value, its name and its literal, for EMF,
 * which reads enum attributes through the Enumerator interface. The static lookups either scan the
 * constants or switch over the values. When nothing matches they return null instead of throwing
 * as valueOf would.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Checksum implements Enumerator {
	NONE(0, "NONE", ""),
	DISABLE(1, "DISABLE", "0"),
	ENABLE(2, "ENABLE", "1");

	public static final int NONE_VALUE = 0;
	public static final int DISABLE_VALUE = 1;
	public static final int ENABLE_VALUE = 2;

	/**
	 * Kept in value order, so index i holds the constant whose value is i.
	 */
	private static final Checksum[] VALUES_ARRAY = new Checksum[] { NONE, DISABLE, ENABLE, };

	public static final List<Checksum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which returns the literal. So get("1") gives ENABLE, while
	 * get("ENABLE") gives null. A null argument also yields null.
	 */
	public static Checksum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Checksum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static Checksum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Checksum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static Checksum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DISABLE_VALUE: return DISABLE;
			case ENABLE_VALUE: return ENABLE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private Checksum(int value, String name, String literal) {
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
