package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OperationClass implements Enumerator
{
	NONE(0, "NONE",""), 
	BPCHAR_PATTERN_OPS(1, "BPCHAR_PATTERN_OPS",
			"bpchar_pattern_ops"), CIDR_OPS(2, "CIDR_OPS", "cidr_ops"), 
	TEXT_PATTERN_OPS(3, "TEXT_PATTERN_OPS",
			"text_pattern_ops"), VARCHAR_OPS(4, "VARCHAR_OPS", "varchar_ops"), VARCHAR_PATTERN_OPS(5, "VARCHAR_PATTERN_OPS", "varchar_pattern_ops");

	public static final int NONE_VALUE = 0;

	public static final int BPCHAR_PATTERN_OPS_VALUE = 1;

	public static final int CIDR_OPS_VALUE = 2;

	public static final int TEXT_PATTERN_OPS_VALUE = 3;

	public static final int VARCHAR_OPS_VALUE = 4;
	
	public static final int VARCHAR_PATTERN_OPS_VALUE = 5;

	 private static final OperationClass[] VALUES_ARRAY =
			 new OperationClass[] { NONE, BPCHAR_PATTERN_OPS, 
			 CIDR_OPS, TEXT_PATTERN_OPS, VARCHAR_OPS, VARCHAR_PATTERN_OPS, 
	};
	/**
	 * A public read-only list of all the '<em><b>Operation Class</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<OperationClass> VALUES =
			Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Operation Class</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static OperationClass get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			OperationClass result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operation Class</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static OperationClass getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			OperationClass result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Operation Class</b></em>' literal with the specified value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static OperationClass get(int value)
	{
		switch (value)
		{
			case NONE_VALUE: return NONE;
			case BPCHAR_PATTERN_OPS_VALUE: return BPCHAR_PATTERN_OPS;
			case CIDR_OPS_VALUE: return CIDR_OPS;
			case TEXT_PATTERN_OPS_VALUE: return TEXT_PATTERN_OPS;
			case VARCHAR_OPS_VALUE: return VARCHAR_OPS;
			case VARCHAR_PATTERN_OPS_VALUE: return VARCHAR_PATTERN_OPS;
		}
		return null;
	}

	/**
	 * The int value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * The name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * The literal value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private OperationClass(int value, String name, String literal)
	{
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the int value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral()
	{
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString()
	{
		return literal;
	}
}
