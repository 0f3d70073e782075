package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * datatype category code.
 * </br>
 * A: Array types
 * B: Boolean types
 * C: Composite types
 * D: Date/time types
 * E: Enum types
 * G: Geometric types
 * I: Network address types
 * N: Numeric types
 * P: Pseudo-types
 * R: Range types
 * S: String types
 * T: Timespan types
 * U: User-defined types
 * V: Bit-string types
 * X: unknown type
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum DatatypeCategoryCodes implements Enumerator {
	/**
	 * The '<em><b>A</b></em>' literal object. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>A</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	A(0, "A", "Array types"),

	/**
	 * The '<em><b>B</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	B(1, "B", "Boolean types"),

	/**
	 * The '<em><b>C</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	C(2, "C", "Composite types"),

	/**
	 * The '<em><b>D</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	D(3, "D", "Date/time types"),

	/**
	 * The '<em><b>E</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	E(4, "E", "Enum types"),

	/**
	 * The '<em><b>G</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	G(5, "G", "Geometric types"),

	/**
	 * The '<em><b>I</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	I(6, "I", "Network address types"),

	/**
	 * The '<em><b>N</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	N(7, "N", "Numeric types"),

	/**
	 * The '<em><b>P</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	P(8, "P", "Pseudo-types"),

	/**
	 * The '<em><b>R</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	R(9, "R", "Range types"),

	/**
	 * The '<em><b>S</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	S(10, "S", "String types"),

	/**
	 * The '<em><b>T</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	T(11, "T", "Timespan types"),

	/**
	 * The '<em><b>U</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	U(12, "U", "User-defined types"),

	/**
	 * The '<em><b>V</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	V(13, "V", "Bit-string types"),

	/**
	 * The '<em><b>X</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	X(14, "X", "unknown type");

	/**
	 * The '<em><b>A</b></em>' literal value. <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of '<em><b>A</b></em>' literal object isn't clear, there
	 * really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * 
	 */
	public static final int A_VALUE = 0;

	/**
	 * The '<em><b>B</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int B_VALUE = 1;

	/**
	 * The '<em><b>C</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int C_VALUE = 2;

	/**
	 * The '<em><b>D</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int D_VALUE = 3;

	/**
	 * The '<em><b>E</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int E_VALUE = 4;

	/**
	 * The '<em><b>G</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int G_VALUE = 5;

	/**
	 * The '<em><b>I</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int I_VALUE = 6;

	/**
	 * The '<em><b>N</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int N_VALUE = 7;

	/**
	 * The '<em><b>P</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int P_VALUE = 8;

	/**
	 * The '<em><b>R</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int R_VALUE = 9;

	/**
	 * The '<em><b>S</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int S_VALUE = 10;

	/**
	 * The '<em><b>T</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int T_VALUE = 11;

	/**
	 * The '<em><b>U</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int U_VALUE = 12;

	/**
	 * The '<em><b>V</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int V_VALUE = 13;

	/**
	 * The '<em><b>X</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int X_VALUE = 14;

	/**
	 * An array of all the '<em><b>Datatype Category Codes</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final DatatypeCategoryCodes[] VALUES_ARRAY = new DatatypeCategoryCodes[] { A, B, C, D, E, G, I, N, P,
			R, S, T, U, V, X, };

	/**
	 * A public read-only list of all the '<em><b>Datatype Category Codes</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final List<DatatypeCategoryCodes> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Datatype Category Codes</b></em>' literal with the specified literal
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DatatypeCategoryCodes get(String literal) {
		// Literals are descriptive phrases such as "Array types", not the one-letter codes, so
		// get("A") returns null. A single-letter code must go through getByName.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatatypeCategoryCodes result = VALUES_ARRAY[i];
			// The whole phrase must match exactly and case-sensitively: "array types" and "Array
			// type" both return null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for any unmatched phrase and for a null argument.
		return null;
	}

	/**
	 * Returns the '<em><b>Datatype Category Codes</b></em>' literal with the specified name. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DatatypeCategoryCodes getByName(String name) {
		// Names are the single-letter codes. The set skips letters such as F and H, so
		// getByName("F") returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatatypeCategoryCodes result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Datatype Category Codes</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static DatatypeCategoryCodes get(int value) {
		switch (value) {
		case A_VALUE:
			return A;
		case B_VALUE:
			return B;
		case C_VALUE:
			return C;
		case D_VALUE:
			return D;
		case E_VALUE:
			return E;
		case G_VALUE:
			return G;
		case I_VALUE:
			return I;
		case N_VALUE:
			return N;
		case P_VALUE:
			return P;
		case R_VALUE:
			return R;
		case S_VALUE:
			return S;
		case T_VALUE:
			return T;
		case U_VALUE:
			return U;
		case V_VALUE:
			return V;
		case X_VALUE:
			return X;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private DatatypeCategoryCodes(int value, String name, String literal) {
		// Value, name and literal are fixed here. Inserting a new code between existing ones would
		// shift nothing automatically; the *_VALUE constants and the switch must be edited to
		// match.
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
		// Returns the phrase, so X prints as "unknown type", not "X".
		return literal;
	}

	/**
	 * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	@Override
	public int getValue() {
		// The explicit number, matching the *_VALUE constant used by get(int).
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

} // DatatypeCategoryCodes
