/*
 * Lists partition algorithm kinds, each with an integer value, an underscored name and a literal
 * that uses spaces for two-word kinds. Three static lookups convert literals, names or values back
 * to constants and return null when nothing matches. Values run 0 to 8 in declaration order.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PartitionAlgorithmType implements Enumerator {
	NONE(0, "NONE", ""),
	HASH(1, "HASH", "HASH"), 
	LINEAR_HASH(2, "LINEAR_HASH", "LINEAR HASH"), 
	KEY(3, "KEY", "KEY"),
	LINEAR_KEY(4, "LINEAR_KEY", "LINEAR KEY"),
	RANGE(5, "RANGE", "RANGE"),
	RANGE_COLUMNS(6, "RANGE_COLUMNS", "RANGE COLUMNS"),
	LIST(7, "LIST", "LIST"),
	LIST_COLUMNS(8, "LIST_COLUMNS", "LIST COLUMNS");	

	public static final int NONE_VALUE = 0;	
	public static final int HASH_VALUE = 1;
	public static final int LINEAR_HASH_VALUE = 2;
	public static final int KEY_VALUE = 3;
	public static final int LINEAR_KEY_VALUE = 4;
	public static final int RANGE_VALUE = 5;
	public static final int RANGE_COLUMNS_VALUE = 6;
	public static final int LIST_VALUE = 7;
	public static final int LIST_COLUMNS_VALUE = 8;
	
	/**
	 * Order matches each constant's value, so index i holds the constant whose getValue() is i,
	 * from NONE at 0 to LIST_COLUMNS at 8.
	 */
	private static final PartitionAlgorithmType[] VALUES_ARRAY = new PartitionAlgorithmType[] { NONE, HASH, LINEAR_HASH, KEY, LINEAR_KEY, RANGE, 
			RANGE_COLUMNS, LIST, LIST_COLUMNS };
	
	public static final List<PartitionAlgorithmType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Compares with the spaced literal: get("LINEAR HASH") returns LINEAR_HASH, but
	 * get("LINEAR_HASH") returns null. Single-word kinds such as RANGE match either way.
	 */
	public static PartitionAlgorithmType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares with the underscored name: getByName("RANGE_COLUMNS") returns RANGE_COLUMNS, while
	 * getByName("RANGE COLUMNS") returns null.
	 */
	public static PartitionAlgorithmType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Each case returns the constant with that value. Numbers outside 0 to 8 reach the final
	 * return and yield null.
	 */
	public static PartitionAlgorithmType get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;				
		case HASH_VALUE:
			return HASH;
		case LINEAR_HASH_VALUE:
			return LINEAR_HASH;
		case KEY_VALUE:
			return KEY;
		case LINEAR_KEY_VALUE:
			return LINEAR_KEY;
		case RANGE_VALUE:
			return RANGE;
		case RANGE_COLUMNS_VALUE:
			return RANGE_COLUMNS;
		case LIST_VALUE:
			return LIST;			
		case LIST_COLUMNS_VALUE:
			return LIST_COLUMNS;
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private PartitionAlgorithmType(int value, String name, String literal ) {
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
		// The spaced literal, not the name, is the string form, so string concatenation shows
		// "LIST COLUMNS" rather than "LIST_COLUMNS".
		return literal;
	}
	
}
