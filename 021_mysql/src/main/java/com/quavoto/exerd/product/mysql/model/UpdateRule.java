package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Each literal holds an int value, a name and a literal used as its string form. Two-word rules
 * use a space in the literal: SET_NULL has the literal "SET NULL".
 */
public enum UpdateRule implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>No Action</b></em>' literal object.
	 */
	NO_ACTION(1, "NO_ACTION", "NO ACTION"),

	/**
	 * The '<em><b>Restrict</b></em>' literal object.
	 */
	RESTRICT(2, "RESTRICT", "RESTRICT"),

	/**
	 * The '<em><b>Cascade</b></em>' literal object.
	 */
	CASCADE(3, "CASCADE", "CASCADE"),

	/**
	 * The '<em><b>Set Null</b></em>' literal object.
	 */
	SET_NULL(4, "SET_NULL", "SET NULL"),

	/**
	 * The '<em><b>Set Default</b></em>' literal object.
	 */
	SET_DEFAULT(5, "SET_DEFAULT", "SET DEFAULT")

	;

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #NONE
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>No Action</b></em>' literal value.
	 * @see #NO_ACTION
	 */
	public static final int NO_ACTION_VALUE = 1;

	/**
	 * The '<em><b>Restrict</b></em>' literal value.
	 * @see #RESTRICT
	 */
	public static final int RESTRICT_VALUE = 2;

	/**
	 * The '<em><b>Cascade</b></em>' literal value.
	 * @see #CASCADE
	 */
	public static final int CASCADE_VALUE = 3;


	/**
	 * The '<em><b>Set Null</b></em>' literal value.
	 * @see #SET_NULL
	 */
	public static final int SET_NULL_VALUE = 4;


	/**
	 * The '<em><b>Set Default</b></em>' literal value.
	 * @see #SET_DEFAULT
	 */
	public static final int SET_DEFAULT_VALUE = 5;

	/**
	 * An array of all the '<em><b>Update Rule</b></em>' enumerators.
	 */
	private static final UpdateRule[] VALUES_ARRAY =
		new UpdateRule[] {
			NONE,
			NO_ACTION,
			RESTRICT,
			CASCADE,
			SET_NULL,
			SET_DEFAULT,
		};

	/**
	 * A public read-only list of all the '<em><b>Update Rule</b></em>' enumerators.
	 */
	public static final List<UpdateRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Update Rule</b></em>' literal with the specified literal value.
	 */
	public static UpdateRule get(String literal) {
		// Linear scan comparing toString(), which is the literal. "SET NULL" is found here, but
		// "SET_NULL" is not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UpdateRule result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal, or a null argument, gives null rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Update Rule</b></em>' literal with the specified name.
	 */
	public static UpdateRule getByName(String name) {
		// Matches the underscore name, for example "NO_ACTION".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UpdateRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		// An unknown or null name gives null.
		return null;
	}

	/**
	 * Returns the '<em><b>Update Rule</b></em>' literal with the specified integer value.
	 */
	public static UpdateRule get(int value) {
		// The *_VALUE constants must equal the constructor ints for get(x.getValue()) to return x.
		switch (value) {
			case NONE_VALUE: return NONE;
			case NO_ACTION_VALUE: return NO_ACTION;
			case RESTRICT_VALUE: return RESTRICT;
			case CASCADE_VALUE: return CASCADE;
			case SET_NULL_VALUE: return SET_NULL;
			case SET_DEFAULT_VALUE: return SET_DEFAULT;
		}
		// Any int outside 0..5, for example 6 or -1, gives null.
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
	UpdateRule(int value, String name, String literal) {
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
		// two-word rules.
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
	
} //UpdateRule
