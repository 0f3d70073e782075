package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each literal holds an int value, a name and a literal used as its string form. DEFAULT's value
 * is 3 here, while RowFormat.DEFAULT's value is 1.
 */
public enum Storage implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>Disk</b></em>' literal object.
	 */
	DISK(1, "DISK", "DISK"),

	/**
	 * The '<em><b>Memory</b></em>' literal object.
	 */
	MEMORY(2, "MEMORY", "MEMORY"),

	/**
	 * The '<em><b>Default</b></em>' literal object.
	 */
	DEFAULT(3, "DEFAULT", "DEFAULT")

	;

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Disk</b></em>' literal value.
	 * @see #DISK
	 */
	public static final int DISK_VALUE = 1;

	/**
	 * The '<em><b>Memory</b></em>' literal value.
	 * @see #MEMORY
	 */
	public static final int MEMORY_VALUE = 2;

	/**
	 * The '<em><b>Default</b></em>' literal value.
	 * @see #DEFAULT
	 */
	public static final int DEFAULT_VALUE = 3;

	/**
	 * An array of all the '<em><b>Storage</b></em>' enumerators.
	 */
	private static final Storage[] VALUES_ARRAY =
		new Storage[] {
			NONE,
			DISK,
			MEMORY,
			DEFAULT,
		};

	/**
	 * A public read-only list of all the '<em><b>Storage</b></em>' enumerators.
	 */
	public static final List<Storage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Storage</b></em>' literal with the specified literal value.
	 */
	public static Storage get(String literal) {
		// Linear scan comparing toString(), which is the literal. The first match in VALUES_ARRAY
		// order wins.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Storage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal, or a null argument, gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Storage</b></em>' literal with the specified name.
	 */
	public static Storage getByName(String name) {
		// Matches getName(), for example "MEMORY".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Storage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Storage</b></em>' literal with the specified integer value.
	 */
	public static Storage get(int value) {
		// The *_VALUE constants must equal the constructor ints, or the int lookup stops
		// round-tripping getValue().
		switch (value) {
			case NONE_VALUE: return NONE;
			case DISK_VALUE: return DISK;
			case MEMORY_VALUE: return MEMORY;
			case DEFAULT_VALUE: return DEFAULT;
		}
		// Any int outside 0..3, for example 4, gives null.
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
	Storage(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// Returns the literal, which get(String) relies on.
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
	
} //Storage
