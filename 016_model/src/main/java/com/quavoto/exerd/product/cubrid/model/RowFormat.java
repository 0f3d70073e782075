/*
 * Lists row-format options with a value, a name and a literal, and turns literals, names or
 * integers back into constants, giving null when nothing matches. Values 0 to 6 follow declaration
 * order. Every constant except NONE uses the same text for its name and literal.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum RowFormat implements Enumerator {
	NONE(0, "NONE", ""),
	DEFAULT(1, "DEFAULT", "DEFAULT"),
	DYNAMIC(2, "DYNAMIC", "DYNAMIC"),
	FIXED(3, "FIXED", "FIXED"),
	COMPRESSED(4, "COMPRESSED", "COMPRESSED"),
	REDUNDANT(5, "REDUNDANT", "REDUNDANT"),
	COMPACT(6, "COMPACT", "COMPACT");

	public static final int NONE_VALUE = 0;
	public static final int DEFAULT_VALUE = 1;
	public static final int DYNAMIC_VALUE = 2;
	public static final int FIXED_VALUE = 3;
	public static final int COMPRESSED_VALUE = 4;
	public static final int REDUNDANT_VALUE = 5;
	public static final int COMPACT_VALUE = 6;
	
	/**
	 * Position in this array equals getValue(), so VALUES.get(6) and get(6) both return COMPACT.
	 */
	private static final RowFormat[] VALUES_ARRAY = new RowFormat[] { NONE, DEFAULT, DYNAMIC, FIXED, 
			COMPRESSED, REDUNDANT, COMPACT };
	
	/**
	 * Wraps the array read-only, so callers can iterate it but cannot reorder or replace entries.
	 */
	public static final List<RowFormat> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	

	/**
	 * Walks the array in order and returns the first constant whose literal equals the argument.
	 * Literals are distinct, so at most one can match. get("COMPACT") returns COMPACT, and a null
	 * argument returns null.
	 */
	public static RowFormat get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RowFormat result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Because names equal literals apart from NONE, getByName("FIXED") and get("FIXED") give the
	 * same constant.
	 */
	public static RowFormat getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RowFormat result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 to 6 map to a constant. Any other number, such as 7, returns null.
	 */
	public static RowFormat get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;				
		case DEFAULT_VALUE:
			return DEFAULT;
		case DYNAMIC_VALUE:
			return DYNAMIC;
		case FIXED_VALUE:
			return FIXED;
		case COMPRESSED_VALUE:
			return COMPRESSED;
		case REDUNDANT_VALUE:
			return REDUNDANT;			
		case COMPACT_VALUE:
			return COMPACT;
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private RowFormat(int value, String name, String literal ) {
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
