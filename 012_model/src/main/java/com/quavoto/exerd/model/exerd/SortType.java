/*
 * Sort order of an index member: ASC (0), DESC (1) or NONE (2). Lookups by int, literal or name
 * return null when nothing matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Sort order of an index member; the literal equals the name, e.g. "DESC".
 */
public enum SortType implements Enumerator {
	ASC(0, "ASC", "ASC"),
	DESC(1, "DESC", "DESC"),
	/**
	 * NONE is value 2 here, unlike BooleanEnum where NONE is 0. So an int of 0 maps to ASC, not
	 * NONE.
	 */
	NONE(2, "NONE", "NONE"),
	;

	public static final int ASC_VALUE = 0;
	public static final int DESC_VALUE = 1;
	public static final int NONE_VALUE = 2;

	private static final SortType[] VALUES_ARRAY =
		new SortType[] {
			ASC,
			DESC,
			NONE,
		};

	public static final List<SortType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * For example, 1 gives DESC, and values outside 0 to 2 give null.
	 */
	public static SortType get(int value) {
		switch (value) {
			case ASC_VALUE: return ASC;
			case DESC_VALUE: return DESC;
			case NONE_VALUE: return NONE;
		}
		return null;
	}

	/**
	 * Matches the literal exactly, so "desc" gives null while "DESC" gives DESC.
	 */
	public static SortType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static SortType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SortType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SortType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getLiteral() {
	  return literal;
	}

	public String getName() {
	  return name;
	}

	@Override
	public String toString() {
		return literal;
	}
}
