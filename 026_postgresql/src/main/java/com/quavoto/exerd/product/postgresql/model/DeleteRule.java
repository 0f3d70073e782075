package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * delete rule.
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum DeleteRule implements Enumerator {
	/**
	 * The '<em><b>NO ACTION</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>NO ACTION</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	NO_ACTION(0, "NO_ACTION", "NO ACTION"),

	/**
	 * The '<em><b>RESTRICT</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	RESTRICT(1, "RESTRICT", "RESTRICT"),

	/**
	 * The '<em><b>CASCADE</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	CASCADE(2, "CASCADE", "CASCADE"),

	/**
	 * The '<em><b>SET NULL</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	SET_NULL(3, "SET_NULL", "SET_NULL"),

	/**
	 * The '<em><b>SET DEFAULT</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	SET_DEFAULT(4, "SET_DEFAULT", "SET_DEFAULT");

	/**
	 * The '<em><b>NO ACTION</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>NO ACTION</b></em>' literal object isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int NO_ACTION_VALUE = 0;

	/**
	 * The '<em><b>RESTRICT</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int RESTRICT_VALUE = 1;

	/**
	 * The '<em><b>CASCADE</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int CASCADE_VALUE = 2;

	/**
	 * The '<em><b>SET NULL</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int SET_NULL_VALUE = 3;

	/**
	 * The '<em><b>SET DEFAULT</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int SET_DEFAULT_VALUE = 4;

	/**
	 * An array of all the '<em><b>Delete Rule</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final DeleteRule[] VALUES_ARRAY = new DeleteRule[] { NO_ACTION, RESTRICT, CASCADE, SET_NULL,
			SET_DEFAULT, };

	/**
	 * A public read-only list of all the '<em><b>Delete Rule</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final List<DeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified literal
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DeleteRule get(String literal) {
		// Literals are not spelled alike. NO_ACTION uses a space ("NO ACTION"), while SET_NULL and
		// SET_DEFAULT keep the underscore. So get("NO ACTION") and get("SET_NULL") succeed, but
		// get("SET NULL") and get("NO_ACTION") return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			// The comparison is exact and case-sensitive, so "cascade" matches nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unmatched or null literal yields null rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DeleteRule getByName(String name) {
		// Names always use the underscore form, so getByName behaves uniformly for all five rules.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DeleteRule get(int value) {
		// Values run 0 to 4 in declaration order; any other int returns null.
		switch (value) {
		case NO_ACTION_VALUE:
			return NO_ACTION;
		case RESTRICT_VALUE:
			return RESTRICT;
		case CASCADE_VALUE:
			return CASCADE;
		case SET_NULL_VALUE:
			return SET_NULL;
		case SET_DEFAULT_VALUE:
			return SET_DEFAULT;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private DeleteRule(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	@Override
	public String toString() {
		// Returns the literal: NO_ACTION prints "NO ACTION" while SET_NULL prints "SET_NULL".
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public int getValue() {
		return this.value;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getLiteral() {
		return this.literal;
	}

} // DeleteRule
