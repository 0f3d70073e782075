/*
 * Enumerates the size units as EMF enumerator constants, each with an int value, a name and a
 * literal, with a lookup by each. For M and G the name and literal are the same text, so
 * get(String) and getByName agree on them.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SizeUnit implements Enumerator {
	NONE(0, "NONE", ""),
	M(1, "M", "M"),
	G(2, "G", "G");

	public static final int NONE_VALUE = 0;
	public static final int M_VALUE = 1;
	public static final int G_VALUE = 2;

	private static final SizeUnit[] VALUES_ARRAY = new SizeUnit[] { NONE, M, G, };

	public static final List<SizeUnit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares literals via toString; null or unmatched input returns null.
	 */
	public static SizeUnit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SizeUnit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SizeUnit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SizeUnit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Numbers other than 0, 1 or 2 return null.
	 */
	public static SizeUnit get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case M_VALUE: return M;
			case G_VALUE: return G;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SizeUnit(int value, String name, String literal) {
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
