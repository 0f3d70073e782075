package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * index method kind.
 * <!-- end-user-doc -->
 * 
 * 
 */
public enum IndexMethodKind implements Enumerator {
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
	 * The '<em><b>BTREE</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	BTREE(1, "BTREE", "BTREE"),

	/**
	 * The '<em><b>HASH</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	HASH(2, "HASH", "HASH"),

	/**
	 * The '<em><b>GIST</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	GIST(3, "GIST", "GIST"),

	/**
	 * The '<em><b>SPGIST</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	SPGIST(4, "SPGIST", "SPGIST"),

	/**
	 * The '<em><b>GIN</b></em>' literal object. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	GIN(5, "GIN", "GIN");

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
	 * The '<em><b>BTREE</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int BTREE_VALUE = 1;

	/**
	 * The '<em><b>HASH</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int HASH_VALUE = 2;

	/**
	 * The '<em><b>GIST</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int GIST_VALUE = 3;

	/**
	 * The '<em><b>SPGIST</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int SPGIST_VALUE = 4;

	/**
	 * The '<em><b>GIN</b></em>' literal value. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	public static final int GIN_VALUE = 5;

	/**
	 * An array of all the '<em><b>Index Method
	 * Kind</b></em>' enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	private static final IndexMethodKind[] VALUES_ARRAY = new IndexMethodKind[] { NONE, BTREE, HASH, GIST, SPGIST, GIN, };

	/**
	 * A public read-only list of all the '<em><b>Index Method Kind</b></em>'
	 * enumerators. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static final List<IndexMethodKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Index Method Kind</b></em>' literal with the
	 * specified literal value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static IndexMethodKind get(String literal) {
		// The literal equals the name for every entry except NONE. So get and getByName agree on
		// "BTREE", "HASH", "GIST", "SPGIST" and "GIN".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexMethodKind result = VALUES_ARRAY[i];
			// Exact, case-sensitive match, so "btree" or "gist" returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unmatched or null input yields null, not NONE.
		return null;
	}

	/**
	 * Returns the '<em><b>Index Method Kind</b></em>' literal with the
	 * specified name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static IndexMethodKind getByName(String name) {
		// getByName("NONE") reaches NONE; get("NONE") does not, because NONE's literal differs
		// from its name.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexMethodKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Index Method Kind</b></em>' literal with the
	 * specified integer value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static IndexMethodKind get(int value) {
		// Values run 0 to 5. NONE is 0, so a zero value maps to NONE rather than null; other ints
		// outside the range return null.
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case BTREE_VALUE:
			return BTREE;
		case HASH_VALUE:
			return HASH;
		case GIST_VALUE:
			return GIST;
		case SPGIST_VALUE:
			return SPGIST;
		case GIN_VALUE:
			return GIN;
		}
		return null;
	}

	/**
	 * Only this class can construct instances. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 */
	private IndexMethodKind(int value, String name, String literal) {
		// Value, name and literal are final and set only here; the *_VALUE constants must repeat
		// the first argument.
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
		// Returns the literal, so NONE does not print as "NONE" while every other kind prints its
		// upper-case name.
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

} // IndexMethodKind
