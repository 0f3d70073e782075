package com.quavoto.exerd.product.db2.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Delete Rule</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getDeleteRule()
 * @model
 * @generated
 */
public enum DeleteRule implements Enumerator {
	/**
	 * The '<em><b>No Action</b></em>' literal at position '0'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO_ACTION
	 * @model name="NO_ACTION" literal="NO ACTION"
	 * @generated
	 * @ordered
	 */
	NO_ACTION(0, "NO_ACTION", "NO ACTION"),

	/**
	 * The '<em><b>Cascade</b></em>' literal at position '1'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CASCADE
	 * @model name="CASCADE"
	 * @generated
	 * @ordered
	 */
	CASCADE(1, "CASCADE", "CASCADE"),

	/**
	 * The '<em><b>Set Null</b></em>' literal at position '2'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SET_NULL
	 * @model name="SET_NULL" literal="SET NULL"
	 * @generated
	 * @ordered
	 */
	SET_NULL(2, "SET_NULL", "SET NULL"),

	/**
	 * The '<em><b>Restrict</b></em>' literal at position '3'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESTRICT
	 * @model name="RESTRICT"
	 * @generated
	 * @ordered
	 */
	RESTRICT(3, "RESTRICT", "RESTRICT");

	/**
	 * The '<em><b>No Action</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO_ACTION
	 * @generated
	 * @ordered
	 */
	public static final int NO_ACTION_VALUE = 0;

	/**
	 * The '<em><b>Cascade</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #CASCADE
	 * @generated
	 * @ordered
	 */
	public static final int CASCADE_VALUE = 1;

	/**
	 * The '<em><b>Set Null</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SET_NULL
	 * @generated
	 * @ordered
	 */
	public static final int SET_NULL_VALUE = 2;

	/**
	 * The '<em><b>Restrict</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #RESTRICT
	 * @generated
	 * @ordered
	 */
	public static final int RESTRICT_VALUE = 3;

	/**
	 * An array of all the '<em><b>Delete Rule</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final DeleteRule[] VALUES_ARRAY =
		new DeleteRule[] {
			NO_ACTION,
			CASCADE,
			SET_NULL,
			RESTRICT,
		};

	/**
	 * A public read-only list of all the '<em><b>Delete Rule</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<DeleteRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DeleteRule get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DeleteRule getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DeleteRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Delete Rule</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static DeleteRule get(int value) {
		switch (value) {
			case NO_ACTION_VALUE: return NO_ACTION;
			case CASCADE_VALUE: return CASCADE;
			case SET_NULL_VALUE: return SET_NULL;
			case RESTRICT_VALUE: return RESTRICT;
		}
		return null;
	}

	/**
	 * The value of the '{@link #getValue() <em>Value</em>}' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	private final int value;

	/**
	 * The name of the '{@link #getName() <em>Name</em>}' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	private final String name;

	/**
	 * The literal value of the '{@link #getLiteral() <em>Literal</em>}' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private DeleteRule(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Delete Rule</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Delete Rule</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Delete Rule</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //DeleteRule
