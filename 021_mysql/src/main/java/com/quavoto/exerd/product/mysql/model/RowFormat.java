package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each literal holds an int value, a name and a literal used as its string form. For every row
 * format except NONE, the name and literal are spelled the same.
 */
public enum RowFormat implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>Default</b></em>' literal object.
	 */
	DEFAULT(1, "DEFAULT", "DEFAULT"),

	/**
	 * The '<em><b>Dynamic</b></em>' literal object.
	 */
	DYNAMIC(2, "DYNAMIC", "DYNAMIC"),

	/**
	 * The '<em><b>Fixed</b></em>' literal object.
	 */
	FIXED(3, "FIXED", "FIXED"),

	/**
	 * The '<em><b>Compressed</b></em>' literal object.
	 */
	COMPRESSED(4, "COMPRESSED", "COMPRESSED"),

	/**
	 * The '<em><b>Redundant</b></em>' literal object.
	 */
	REDUNDANT(5, "REDUNDANT", "REDUNDANT"),

	/**
	 * The '<em><b>Compact</b></em>' literal object.
	 */
	COMPACT(6, "COMPACT", "COMPACT")

	;

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Default</b></em>' literal value.
	 * @see #DEFAULT
	 */
	public static final int DEFAULT_VALUE = 1;

	/**
	 * The '<em><b>Dynamic</b></em>' literal value.
	 * @see #DYNAMIC
	 */
	public static final int DYNAMIC_VALUE = 2;
	
	/**
	 * The '<em><b>Fixed</b></em>' literal value.
	 * @see #FIXED
	 */
	public static final int FIXED_VALUE = 3;

	/**
	 * The '<em><b>Compressed</b></em>' literal value.
	 * @see #COMPRESSED
	 */
	public static final int COMPRESSED_VALUE = 4;
	
	/**
	 * The '<em><b>Redundant</b></em>' literal value.
	 * @see #REDUNDANT
	 */
	public static final int REDUNDANT_VALUE = 5;
	
	/**
	 * The '<em><b>Compact</b></em>' literal value.
	 * @see #COMPACT
	 */
	public static final int COMPACT_VALUE = 6;

	/**
	 * An array of all the '<em><b>Row Format</b></em>' enumerators.
	 */
	private static final RowFormat[] VALUES_ARRAY =
		new RowFormat[] {
			NONE,
			DEFAULT,
			DYNAMIC,
			FIXED,
			COMPRESSED,
			REDUNDANT,
			COMPACT,
		};

	/**
	 * A public read-only list of all the '<em><b>Row Format</b></em>' enumerators.
	 */
	public static final List<RowFormat> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Row Format</b></em>' literal with the specified literal value.
	 */
	public static RowFormat get(String literal) {
		// Linear scan in VALUES_ARRAY order, comparing toString(), which is the literal. Literals
		// must stay distinct.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RowFormat result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal, or a null argument, gives null rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Row Format</b></em>' literal with the specified name.
	 */
	public static RowFormat getByName(String name) {
		// Matches getName(), for example "COMPACT".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			RowFormat result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Row Format</b></em>' literal with the specified integer value.
	 */
	public static RowFormat get(int value) {
		// The *_VALUE constants must equal the constructor ints for get(x.getValue()) to return x.
		switch (value) {
			case NONE_VALUE: return NONE;
			case DEFAULT_VALUE: return DEFAULT;
			case DYNAMIC_VALUE: return DYNAMIC;
			case FIXED_VALUE: return FIXED;
			case COMPRESSED_VALUE: return COMPRESSED;
			case REDUNDANT_VALUE: return REDUNDANT;
			case COMPACT_VALUE: return COMPACT;
		}
		// Any int outside 0..6, for example 7 or -1, gives null.
		return null;	
	}

	/**
	 * The integer value of the literal object.
	 */
	private final int value;

	/**
	 * The name of the literal object.
	 */
	private final String name;

	/**
	 * The literal value of the literal object.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	RowFormat(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, which get(String) compares against.
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	public String getLiteral() {
		return literal;
	}
	
} //RowFormat
