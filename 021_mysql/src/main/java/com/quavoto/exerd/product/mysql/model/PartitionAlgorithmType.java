package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each literal holds an int value, a name spelled like the constant, and a literal used as its
 * string form. Multi-word literals use a space where the name uses an underscore: LINEAR_HASH has
 * the literal "LINEAR HASH".
 */
public enum PartitionAlgorithmType implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>Hash</b></em>' literal object.
	 */
	HASH(1, "HASH", "HASH"),

	/**
	 * The '<em><b>Linear Hash</b></em>' literal object.
	 */
	LINEAR_HASH(2, "LINEAR_HASH", "LINEAR HASH"),

	/**
	 * The '<em><b>Key</b></em>' literal object.
	 */
	KEY(3, "KEY", "KEY"),

	/**
	 * The '<em><b>Linear Key</b></em>' literal object.
	 */
	LINEAR_KEY(4, "LINEAR_KEY", "LINEAR KEY"),

	/**
	 * The '<em><b>Range</b></em>' literal object.
	 */
	RANGE(5, "RANGE", "RANGE"),

	/**
	 * The '<em><b>Range Columns</b></em>' literal object.
	 */
	RANGE_COLUMNS(6, "RANGE_COLUMNS", "RANGE COLUMNS"),

	/**
	 * The '<em><b>List</b></em>' literal object.
	 */
	LIST(7, "LIST", "LIST"),

	/**
	 * The '<em><b>List Columns</b></em>' literal object.
	 */
	LIST_COLUMNS(8, "LIST_COLUMNS", "LIST COLUMNS")

	;

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Hash</b></em>' literal value.
	 * @see #HASH
	 */
	public static final int HASH_VALUE = 1;

	/**
	 * The '<em><b>Linear Hash</b></em>' literal value.
	 * @see #LINEAR_HASH
	 */
	public static final int LINEAR_HASH_VALUE = 2;

	/**
	 * The '<em><b>Key</b></em>' literal value.
	 * @see #KEY
	 */
	public static final int KEY_VALUE = 3;

	/**
	 * The '<em><b>Linear Key</b></em>' literal value.
	 * @see #LINEAR_KEY
	 */
	public static final int LINEAR_KEY_VALUE = 4;

	/**
	 * The '<em><b>Range</b></em>' literal value.
	 * @see #RANGE
	 */
	public static final int RANGE_VALUE = 5;

	/**
	 * The '<em><b>Range Columns</b></em>' literal value.
	 * @see #RANGE_COLUMNS
	 */
	public static final int RANGE_COLUMNS_VALUE = 6;

	/**
	 * The '<em><b>List</b></em>' literal value.
	 * @see #LIST
	 */
	public static final int LIST_VALUE = 7;

	/**
	 * The '<em><b>List Columns</b></em>' literal value.
	 * @see #LIST_COLUMNS
	 */
	public static final int LIST_COLUMNS_VALUE = 8;

	/**
	 * An array of all the '<em><b>Partition Algorithm Type</b></em>' enumerators.
	 */
	private static final PartitionAlgorithmType[] VALUES_ARRAY =
		new PartitionAlgorithmType[] {
			NONE,
			HASH,
			LINEAR_HASH,
			KEY,
			LINEAR_KEY,
			RANGE,
			RANGE_COLUMNS,
			LIST,
			LIST_COLUMNS,
		};

	/**
	 * A public read-only list of all the '<em><b>Partition Algorithm Type</b></em>' enumerators.
	 */
	public static final List<PartitionAlgorithmType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Partition Algorithm Type</b></em>' literal with the specified literal value.
	 */
	public static PartitionAlgorithmType get(String literal) {
		// Linear scan in VALUES_ARRAY order, comparing toString(), which is the literal. The first
		// match wins, so literals must stay distinct.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal, or a null argument, gives null rather than an exception. The name
		// form "LINEAR_HASH" also gives null here.
		return null;
	}

	/**
	 * Returns the '<em><b>Partition Algorithm Type</b></em>' literal with the specified name.
	 */
	public static PartitionAlgorithmType getByName(String name) {
		// Matches the underscore name, so "RANGE_COLUMNS" is found here but not by get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Partition Algorithm Type</b></em>' literal with the specified integer value.
	 */
	public static PartitionAlgorithmType get(int value) {
		// The cases use the *_VALUE constants, which must equal the ints passed to the
		// constructors, or get(x.getValue()) stops returning x.
		switch (value) {
			case NONE_VALUE: return NONE;
			case HASH_VALUE: return HASH;
			case LINEAR_HASH_VALUE: return LINEAR_HASH;
			case KEY_VALUE: return KEY;
			case LINEAR_KEY_VALUE: return LINEAR_KEY;
			case RANGE_VALUE: return RANGE;
			case RANGE_COLUMNS_VALUE: return RANGE_COLUMNS;
			case LIST_VALUE: return LIST;
			case LIST_COLUMNS_VALUE: return LIST_COLUMNS;
		}
		// Any int outside 0..8, for example 9 or -1, gives null.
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
	PartitionAlgorithmType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal rather than the constant name, so toString() and name() differ for
		// multi-word literals. get(String) relies on this.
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
	
} //PartitionAlgorithmType
