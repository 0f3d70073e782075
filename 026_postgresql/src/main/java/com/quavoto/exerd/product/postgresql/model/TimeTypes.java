package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TimeTypes implements Enumerator
{
	INTERVAL(0, "INTERVAL", "INTERVAL"), 
	TIME(1, "TIME",
			"TIME"), TIMETZ(2, "TIMETZ", "TIMETZ"), TIMESTAMP(3, 
			"TIMESTAMP", "TIMESTAMP"), TIMESTAMPTZ(4, "TIMESTAMPTZ",
			"TIMESTAMPTZ"), TIME_WITHOUT_TIME_ZONE(5,
			"TIME_WITHOUT_TIME_ZONE", "TIME WITHOUT TIME ZONE"), TIME_WITH_TIME_ZONE(6,
			"TIME_WITH_TIME_ZONE", "TIME WITH TIME ZONE"), TIMESTAMP_WITHOUT_TIME_ZONE(7,
			"TIMESTAMP_WITHOUT_TIME_ZONE", "TIMESTAMP WITHOUT TIME ZONE"), TIMESTAMP_WITH_TIME_ZONE(8,
			"TIMESTAMP_WITH_TIME_ZONE", "TIMESTAMP WITH TIME ZONE");

	public static final int INTERVAL_VALUE = 0;

	public static final int TIME_VALUE = 1;

	public static final int TIMETZ_VALUE = 2;

	public static final int TIMESTAMP_VALUE = 3;

	public static final int TIMESTAMPTZ_VALUE = 4;

	public static final int TIME_WITHOUT_TIME_ZONE_VALUE = 5;
	
	public static final int TIME_WITH_TIME_ZONE_VALUE = 6;	

	public static final int TIMESTAMP_WITHOUT_TIME_ZONE_VALUE = 7;
	
	public static final int TIMESTAMP_WITH_TIME_ZONE_VALUE = 8;

	 private static final TimeTypes[] VALUES_ARRAY =
			 new TimeTypes[] { INTERVAL, TIME, 
			 TIMETZ, TIMESTAMP, TIMESTAMPTZ, TIME_WITHOUT_TIME_ZONE, 
			 TIME_WITH_TIME_ZONE, TIMESTAMP_WITHOUT_TIME_ZONE , 
			 TIMESTAMP_WITH_TIME_ZONE};

	/**
	 * A public read-only list of all the '<em><b>Time Types</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<TimeTypes> VALUES =
			Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Time Types</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TimeTypes get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TimeTypes result = VALUES_ARRAY[i];
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Time Types</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TimeTypes getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			TimeTypes result = VALUES_ARRAY[i];
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Time Types</b></em>' literal with the specified value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static TimeTypes get(int value)
	{
		switch (value)
		{
			case INTERVAL_VALUE: return INTERVAL;
			case TIME_VALUE: return TIME;
			case TIMETZ_VALUE: return TIMETZ;
			case TIMESTAMP_VALUE: return TIMESTAMP;
			case TIMESTAMPTZ_VALUE: return TIMESTAMPTZ;
			case TIME_WITHOUT_TIME_ZONE_VALUE: return TIME_WITHOUT_TIME_ZONE;
			case TIME_WITH_TIME_ZONE_VALUE: return TIME_WITH_TIME_ZONE;
			case TIMESTAMP_WITHOUT_TIME_ZONE_VALUE: return TIMESTAMP_WITHOUT_TIME_ZONE;
			case TIMESTAMP_WITH_TIME_ZONE_VALUE: return TIMESTAMP_WITH_TIME_ZONE;
			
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
	private TimeTypes(int value, String name, String literal)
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
