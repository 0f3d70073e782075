package com.quavoto.exerd.product.postgresql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Vacuum implements Enumerator {
	AUTOVACUUM_ENABLED(0, "autovacuum_enabled", "autovacuum_enabled"), AUTOVACUUM_VACUUM_THRESHOLD(1, "autovacuum_vacuum_threshold", "autovacuum_vacuum_threshold"),
	AUTOVACUUM_VACUUM_SCALE_FACTOR(2, "autovacuum_vacuum_scale_factor", "autovacuum_vacuum_scale_factor"),
	AUTOVACUUM_ANALYZE_THRESHOLD(3, "autovacuum_analyze_threshold", "autovacuum_analyze_threshold"),
	AUTOVACUUM_ANALYZE_SCALE_FACTOR(4, "autovacuum_analyze_scale_factor", "autovacuum_analyze_scale_factor"),
	AUTOVACUUM_VACUUM_COST_DELAY(5, "autovacuum_vacuum_cost_delay", "autovacuum_vacuum_cost_delay"),
	AUTOVACUUM_VACUUM_COST_LIMIT(6, "autovacuum_vacuum_cost_limit", "autovacuum_vacuum_cost_limit"),
	AUTOVACUUM_FREEZE_MIN_AGE(7, "autovacuum_freeze_min_age", "autovacuum_freeze_min_age"),
	AUTOVACUUM_FREEZE_MAX_AGE(8, "autovacuum_freeze_max_age", "autovacuum_freeze_max_age"),
	AUTOVACUUM_FREEZE_TABLE_AGE(9, "autovacuum_freeze_table_age", "autovacuum_freeze_table_age");

	public static final int AUTOVACUUM_ENABLED_VALUE = 0;
	public static final int AUTOVACUUM_VACUUM_THRESHOLD_VALUE = 1;
	public static final int AUTOVACUUM_VACUUM_SCALE_FACTOR_VALUE = 2;
	public static final int AUTOVACUUM_ANALYZE_THRESHOLD_VALUE = 3;
	public static final int AUTOVACUUM_ANALYZE_SCALE_FACTOR_VALUE = 4;
	public static final int AUTOVACUUM_VACUUM_COST_DELAY_VALUE = 5;
	public static final int AUTOVACUUM_VACUUM_COST_LIMIT_VALUE = 6;
	public static final int AUTOVACUUM_FREEZE_MIN_AGE_VALUE = 7;
	public static final int AUTOVACUUM_FREEZE_MAX_AGE_VALUE = 8;
	public static final int AUTOVACUUM_FREEZE_TABLE_AGE_VALUE = 9;

	private static final Vacuum[] VALUES_ARRAY = new Vacuum[] { AUTOVACUUM_ENABLED, AUTOVACUUM_VACUUM_THRESHOLD, AUTOVACUUM_VACUUM_SCALE_FACTOR,
			AUTOVACUUM_ANALYZE_THRESHOLD, AUTOVACUUM_ANALYZE_SCALE_FACTOR, AUTOVACUUM_VACUUM_COST_DELAY, AUTOVACUUM_VACUUM_COST_LIMIT, AUTOVACUUM_FREEZE_MIN_AGE,
			AUTOVACUUM_FREEZE_MAX_AGE, AUTOVACUUM_FREEZE_TABLE_AGE, };

	/**
	 * A public read-only list of all the '<em><b>Vacuum</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<Vacuum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Vacuum</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Vacuum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Vacuum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Vacuum</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Vacuum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Vacuum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Vacuum</b></em>' literal with the specified value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static Vacuum get(int value) {
		switch (value) {
			case AUTOVACUUM_ENABLED_VALUE:
				return AUTOVACUUM_ENABLED;
			case AUTOVACUUM_VACUUM_THRESHOLD_VALUE:
				return AUTOVACUUM_VACUUM_THRESHOLD;
			case AUTOVACUUM_VACUUM_SCALE_FACTOR_VALUE:
				return AUTOVACUUM_VACUUM_SCALE_FACTOR;
			case AUTOVACUUM_ANALYZE_THRESHOLD_VALUE:
				return AUTOVACUUM_ANALYZE_THRESHOLD;
			case AUTOVACUUM_ANALYZE_SCALE_FACTOR_VALUE:
				return AUTOVACUUM_ANALYZE_SCALE_FACTOR;
			case AUTOVACUUM_VACUUM_COST_DELAY_VALUE:
				return AUTOVACUUM_VACUUM_COST_DELAY;
			case AUTOVACUUM_VACUUM_COST_LIMIT_VALUE:
				return AUTOVACUUM_VACUUM_COST_LIMIT;
			case AUTOVACUUM_FREEZE_MIN_AGE_VALUE:
				return AUTOVACUUM_FREEZE_MIN_AGE;
			case AUTOVACUUM_FREEZE_MAX_AGE_VALUE:
				return AUTOVACUUM_FREEZE_MAX_AGE;
			case AUTOVACUUM_FREEZE_TABLE_AGE_VALUE:
				return AUTOVACUUM_FREEZE_TABLE_AGE;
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
	private Vacuum(int value, String name, String literal) {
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
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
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
}
