package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Encryption Algorithm</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public enum EncryptionAlgorithm implements Enumerator {
	/**
	 * The '<em><b>NONE</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NONE
	 * @generated
	 * @ordered
	 */
	NONE(0, "NONE", ""),

	/**
	 * The '<em><b>AES192</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES192
	 * @generated
	 * @ordered
	 */
	AES192(1, "AES192", "AES192"),

	/**
	 * The '<em><b>AES128</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES128
	 * @generated
	 * @ordered
	 */
	AES128(2, "AES128", "AES128"),

	/**
	 * The '<em><b>AES256</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES256
	 * @generated
	 * @ordered
	 */
	AES256(3, "AES256", "AES256"),

	/**
	 * The '<em><b>DES</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DES
	 * @generated
	 * @ordered
	 */
	DES(4, "DES", "DES"),

	/**
	 * The '<em><b>TRIPLE DES168</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TRIPLE_DES168
	 * @generated
	 * @ordered
	 */
	TRIPLE_DES168(5, "TRIPLE_DES168", "3DES168");

	/**
	 * The '<em><b>NONE</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NONE
	 * @model literal=""
	 * @generated
	 * @ordered
	 */
	public static final int NONE_VALUE = 0;

	/**
	 * The '<em><b>AES192</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES192
	 * @model literal="AES192"
	 * @generated
	 * @ordered
	 */
	public static final int AES192_VALUE = 1;

	/**
	 * The '<em><b>AES128</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES128
	 * @model literal="AES128"
	 * @generated
	 * @ordered
	 */
	public static final int AES128_VALUE = 2;

	/**
	 * The '<em><b>AES256</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #AES256
	 * @model literal="AES256"
	 * @generated
	 * @ordered
	 */
	public static final int AES256_VALUE = 3;

	/**
	 * The '<em><b>DES</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DES
	 * @model literal="DES"
	 * @generated
	 * @ordered
	 */
	public static final int DES_VALUE = 4;

	/**
	 * The '<em><b>TRIPLE DES168</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #TRIPLE_DES168
	 * @model literal="3DES168"
	 * @generated
	 * @ordered
	 */
	public static final int TRIPLE_DES168_VALUE = 5;

	/**
	 * An array of all the '<em><b>Encryption Algorithm</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final EncryptionAlgorithm[] VALUES_ARRAY =
		new EncryptionAlgorithm[] {
			NONE,
			AES192,
			AES128,
			AES256,
			DES,
			TRIPLE_DES168,
		};

	/**
	 * A public read-only list of all the '<em><b>Encryption Algorithm</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<EncryptionAlgorithm> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Encryption Algorithm</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static EncryptionAlgorithm get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EncryptionAlgorithm result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Encryption Algorithm</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static EncryptionAlgorithm getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EncryptionAlgorithm result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Encryption Algorithm</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static EncryptionAlgorithm get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case AES192_VALUE: return AES192;
			case AES128_VALUE: return AES128;
			case AES256_VALUE: return AES256;
			case DES_VALUE: return DES;
			case TRIPLE_DES168_VALUE: return TRIPLE_DES168;
		}
		return null;
	}

	/**
	 * The value of the '<em><b>Literal</b></em>' attribute of the '<em><b>Encryption Algorithm</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * The value of the '<em><b>Value</b></em>' attribute of the '<em><b>Encryption Algorithm</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The value of the '<em><b>Name</b></em>' attribute of the '<em><b>Encryption Algorithm</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * Creates an instance of a '<em><b>Encryption Algorithm</b></em>' enumerator with the given parameters.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private EncryptionAlgorithm(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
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
	
	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}
	
} //EncryptionAlgorithm
