/*
 * Represents a clustering option as three constants, with lookups by integer value, name and
 * literal. NONE has an empty literal while its name is "NONE", so the two string lookups give
 * different results for it.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ClusteredEnum implements Enumerator {
	/**
	 * toString returns the literal, so NONE prints as empty text; get("") returns NONE while
	 * get("NONE") returns null.
	 */
	NONE(0, "NONE", ""),
	CLUSTERED(1, "CLUSTERED", "CLUSTERED"),
	NONCLUSTERED(2, "NONCLUSTERED", "NONCLUSTERED");

	public static final int NONE_VALUE = 0;
	public static final int CLUSTERED_VALUE = 1;
	public static final int NONCLUSTERED_VALUE = 2;

	/**
	 * Search order for both string lookups; no two constants share a literal or a name, so the
	 * order does not change which constant is found.
	 */
	private static final ClusteredEnum[] VALUES_ARRAY = new ClusteredEnum[] { NONE, CLUSTERED, NONCLUSTERED, };

	public static final List<ClusteredEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ClusteredEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClusteredEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the name rather than the literal: getByName("NONE") returns NONE, and unknown text
	 * or null gives null.
	 */
	public static ClusteredEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClusteredEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ClusteredEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case CLUSTERED_VALUE: return CLUSTERED;
			case NONCLUSTERED_VALUE: return NONCLUSTERED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ClusteredEnum(int value, String name, String literal) {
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
