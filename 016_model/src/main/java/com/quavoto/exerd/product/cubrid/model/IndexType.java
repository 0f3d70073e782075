/*
 * Lists index kinds as constants with a value, a name and a literal, and maps text or numbers back
 * to them through three static lookups that return null on no match. Values equal positions in
 * VALUES, so VALUES.get(v) and get(v) agree for 0 to 4.
 */
package com.quavoto.exerd.product.cubrid.model;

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
	private static final IndexType[] VALUES_ARRAY = new IndexType[] { NONE, BTREE, HASH, FULLTEXT, SPATIAL, };
	
	public static final List<IndexType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Matches the literal exactly, so case counts: get("HASH") yields HASH while get("hash")
	 * yields null.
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
	 * Names equal literals for every constant except NONE, so this lookup and get(String) only
	 * differ for NONE.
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

	/**
	 * Any value outside 0 to 4 reaches the final return and yields null rather than an exception.
	 */
	public static IndexType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;				
		case BTREE_VALUE:
			return BTREE;
		case HASH_VALUE:
			return HASH;
		case FULLTEXT_VALUE:
			return FULLTEXT;
		case SPATIAL_VALUE:
			return SPATIAL;
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private IndexType(int value, String name, String literal ) {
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
	
	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}	
	
}
