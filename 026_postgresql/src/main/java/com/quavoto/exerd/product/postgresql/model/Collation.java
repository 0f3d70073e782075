package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * collation kind.
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum Collation implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>NONE</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>C</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	C(1, "C", "C"),

	/**
	 * The '<em><b>POSIX</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	POSIX(2, "POSIX", "POSIX"),

	/**
	 * The '<em><b>DEFAULT</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	DEFAULT(3, "DEFAULT", "default");

	/**
	 * The '<em><b>NONE</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>NONE</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>C</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int C_VALUE = 1;

	/**
	 * The '<em><b>POSIX</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int POSIX_VALUE = 2;

	/**
	 * The '<em><b>DEFAULT</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int DEFAULT_VALUE = 3;

	/**
	 * An array of all the '<em><b>Collation</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final Collation[] VALUES_ARRAY = new Collation[] { NONE, C, POSIX, DEFAULT, };

	/**
	 * A public read-only list of all the '<em><b>Collation</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final List<Collation> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Collation</b></em>' literal with the specified literal
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static Collation get(String literal) {
		// Matching is exact and case-sensitive on the literal. DEFAULT is found by lower-case
		// "default", and get("DEFAULT") returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Collation result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unmatched text, and a null argument, both end here with null.
		return null;
	}

	/**
	 * Returns the '<em><b>Collation</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static Collation getByName(String name) {
		// Every name is upper case, so getByName("DEFAULT") finds DEFAULT where get(String) with
		// the same text would not.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Collation result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Collation</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static Collation get(int value) {
		// Values run 0 to 3 in declaration order; anything else returns null, so the constants
		// must track the constructor arguments.
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case C_VALUE:
			return C;
		case POSIX_VALUE:
			return POSIX;
		case DEFAULT_VALUE:
			return DEFAULT;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private Collation(int value, String name, String literal) {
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
		// The literal is returned, so DEFAULT prints as "default" and NONE does not print as
		// "NONE".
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

} // Collation
