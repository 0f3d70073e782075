package com.quavoto.exerd.product.db2.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Tablespace Type</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getTablespaceType()
 * @model
 * @generated
 */
public enum TablespaceType implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal at position '0'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NONE
	 * @model
	 * @generated
	 * @ordered
	 */
	NONE(0, "NONE", "NONE"),

	/**
	 * The '<em><b>Regular</b></em>' literal at position '1'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REGULAR
	 * @model
	 * @generated
	 * @ordered
	 */
	REGULAR(1, "REGULAR", "REGULAR"),

	/**
	 * The '<em><b>Large</b></em>' literal at position '2'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LARGE
	 * @model
	 * @generated
	 * @ordered
	 */
	LARGE(2, "LARGE", "LARGE"),

	/**
	 * The '<em><b>System Temporary</b></em>' literal at position '3'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SYSTEM_TEMPORARY
	 * @model
	 * @generated
	 * @ordered
	 */
	SYSTEM_TEMPORARY(3, "SYSTEM_TEMPORARY", "SYSTEM_TEMPORARY"),

	/**
	 * The '<em><b>User Temporary</b></em>' literal at position '4'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #USER_TEMPORARY
	 * @model
	 * @generated
	 * @ordered
	 */
	USER_TEMPORARY(4, "USER_TEMPORARY", "USER_TEMPORARY");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NONE
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>Regular</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #REGULAR
	 * @generated
	 * @ordered
	 */
	public static final int REGULAR_VALUE = 1;

	/**
	 * The '<em><b>Large</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LARGE
	 * @generated
	 * @ordered
	 */
	public static final int LARGE_VALUE = 2;

	/**
	 * The '<em><b>System Temporary</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SYSTEM_TEMPORARY
	 * @generated
	 * @ordered
	 */
	public static final int SYSTEM_TEMPORARY_VALUE = 3;

	/**
	 * The '<em><b>User Temporary</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #USER_TEMPORARY
	 * @generated
	 * @ordered
	 */
	public static final int USER_TEMPORARY_VALUE = 4;

	/**
	 * An array of all the '<em><b>Tablespace Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final TablespaceType[] VALUES_ARRAY =
		new TablespaceType[] {
			NONE,
			REGULAR,
			LARGE,
			SYSTEM_TEMPORARY,
			USER_TEMPORARY,
		};

	/**
	 * A public read-only list of all the '<em><b>Tablespace Type</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<TablespaceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Tablespace Type</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TablespaceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tablespace Type</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TablespaceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Tablespace Type</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static TablespaceType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case REGULAR_VALUE: return REGULAR;
			case LARGE_VALUE: return LARGE;
			case SYSTEM_TEMPORARY_VALUE: return SYSTEM_TEMPORARY;
			case USER_TEMPORARY_VALUE: return USER_TEMPORARY;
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
	private TablespaceType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Tablespace Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Tablespace Type</b></em>' literal.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Tablespace Type</b></em>' literal.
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
	
} //TablespaceType
