package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * character type.
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum CharTypes implements Enumerator {
	/**
	 * The '<em><b>CHAR</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>CHAR</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	CHAR(0, "CHAR", "CHAR"),

	/**
	 * The '<em><b>VARCHAR</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>VARCHAR</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	VARCHAR(1, "VARCHAR", "VARCHAR"),

	/**
	 * The '<em><b>BIT</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>BIT</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	BIT(2, "BIT", "BIT"),

	/**
	 * The '<em><b>VARBIT</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>VARBIT</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	VARBIT(3, "VARBIT", "VARBIT"),

	/**
	 * The '<em><b>BIT VARYING</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	BIT_VARYING(4, "BIT_VARYING", "BIT VARYING"),

	/**
	 * The '<em><b>CHARACTER</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	CHARACTER(5, "CHARACTER", "CHARACTER"),

	/**
	 * The '<em><b>CHARACTER VARYING</b></em>' literal object. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	CHARACTER_VARYING(6, "CHARACTER_VARYING", "CHARACTER VARYING");

	/**
	 * The '<em><b>CHAR</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>CHAR</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int CHAR_VALUE = 0;

	/**
	 * The '<em><b>VARCHAR</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>VARCHAR</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int VARCHAR_VALUE = 1;

	/**
	 * The '<em><b>BIT</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>BIT</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int BIT_VALUE = 2;

	/**
	 * The '<em><b>VARBIT</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>VARBIT</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int VARBIT_VALUE = 3;

	/**
	 * The '<em><b>BIT VARYING</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int BIT_VARYING_VALUE = 4;

	/**
	 * The '<em><b>CHARACTER</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int CHARACTER_VALUE = 5;

	/**
	 * The '<em><b>CHARACTER VARYING</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final int CHARACTER_VARYING_VALUE = 6;

	/**
	 * An array of all the '<em><b>Char Types</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final CharTypes[] VALUES_ARRAY = new CharTypes[] { CHAR, VARCHAR, BIT, VARBIT, BIT_VARYING, CHARACTER,
			CHARACTER_VARYING, };

	/**
	 * A public read-only list of all the '<em><b>Char Types</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final List<CharTypes> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Char Types</b></em>' literal with the specified literal
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static CharTypes get(String literal) {
		// Scans in declaration order and compares with the literal, which keeps the SQL spelling
		// with spaces. So get("BIT VARYING") finds BIT_VARYING, while get("BIT_VARYING") returns
		// null and needs getByName.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CharTypes result = VALUES_ARRAY[i];
			// Whole-string, case-sensitive equality, so "CHAR" never matches CHARACTER and
			// "varchar" matches nothing. A null argument fails every equals and falls through to
			// null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown literal yields null rather than an exception, so callers must check the
		// result.
		return null;
	}

	/**
	 * Returns the '<em><b>Char Types</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static CharTypes getByName(String name) {
		// Names use underscores, and they differ from literals only for BIT_VARYING and
		// CHARACTER_VARYING.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CharTypes result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Char Types</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static CharTypes get(int value) {
		// The cases use the *_VALUE constants, which must stay equal to the first constructor
		// argument of each literal. Any int outside 0 to 6, negatives included, falls through to
		// null.
		switch (value) {
		case CHAR_VALUE:
			return CHAR;
		case VARCHAR_VALUE:
			return VARCHAR;
		case BIT_VALUE:
			return BIT;
		case VARBIT_VALUE:
			return VARBIT;
		case BIT_VARYING_VALUE:
			return BIT_VARYING;
		case CHARACTER_VALUE:
			return CHARACTER;
		case CHARACTER_VARYING_VALUE:
			return CHARACTER_VARYING;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private CharTypes(int value, String name, String literal) {
		// All three fields are final and set only here, so a literal's value, name and literal
		// never change after class initialisation.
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
		// Returns the literal rather than the enum name, so concatenation prints the SQL spelling;
		// BIT_VARYING prints as "BIT VARYING".
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public int getValue() {
		// The explicit value currently equals the declaration position, but numeric lookups go
		// through get(int), not ordinal().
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

} // CharTypes
