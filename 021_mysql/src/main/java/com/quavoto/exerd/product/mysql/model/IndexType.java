/*
 * Enumerates index kinds as EMF enumerator constants, each pairing an int value with a name and
 * literal that are identical for every constant except NONE. The static lookups convert text or
 * numbers back to a constant and give null for unknown input.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum IndexType implements Enumerator {
	NONE(0, "NONE", ""),

	BTREE(1, "BTREE", "BTREE"),

	HASH(2, "HASH", "HASH"),

	FULLTEXT(3, "FULLTEXT", "FULLTEXT"),

	SPATIAL(4, "SPATIAL", "SPATIAL");

	public static final int NONE_VALUE = 0;

	public static final int BTREE_VALUE = 1;

	public static final int HASH_VALUE = 2;

	public static final int FULLTEXT_VALUE = 3;

	public static final int SPATIAL_VALUE = 4;

	/**
	 * Ordered by value, 0 to 4, so each constant's getValue() is its index in VALUES.
	 */
	private static final IndexType[] VALUES_ARRAY = new IndexType[] {
			NONE,
			BTREE,
			HASH,
			FULLTEXT,
			SPATIAL,
	};

	public static final List<IndexType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against each literal with case-sensitive equals; get("BTREE") returns BTREE, while
	 * get("btree") or null returns null.
	 */
	public static IndexType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * NONE is the one constant whose name and literal differ, so getByName("NONE") finds it while
	 * get("NONE") does not.
	 */
	public static IndexType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static IndexType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case BTREE_VALUE: return BTREE;
			case HASH_VALUE: return HASH;
			case FULLTEXT_VALUE: return FULLTEXT;
			case SPATIAL_VALUE: return SPATIAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private IndexType(int value, String name, String literal) {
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
