/*
 * Converts database principal kinds between an int value, a name and a literal. get(String)
 * matches literals, getByName matches names and get(int) switches on values. Each returns null
 * when nothing matches, and toString yields the literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DatabasePrincipalTypeEnum implements Enumerator {

	UNKNOWN(0, "UNKNOWN", ""),

	SQL_USER(1, "SQL_USER", "SQL_USER"),

	WINDOWS_USER(2, "WINDOWS_USER", "WINDOWS_USER"),

	WINDOWS_GROUP(3, "WINDOWS_GROUP", "WINDOWS_GROUP"),

	APPLICATION_ROLE(4, "APPLICATION_ROLE", "APPLICATION_ROLE"),

	DATABASE_ROLE(5, "DATABASE_ROLE", "DATABASE_ROLE"),

	CERTIFICATE_MAPPED_USER(6, "CERTIFICATE_MAPPED_USER", "CERTIFICATE_MAPPED_USER"),

	ASYMMETRIC_KEY_MAPPED_USER(7, "ASYMMETRIC_KEY_MAPPED_USER", "ASYMMETRIC_KEY_MAPPED_USER");

	/**
	 * These must equal the constructor arguments. get(int) dispatches on these constants while
	 * getValue returns the stored argument, so a mismatch makes get(getValue()) fail to return the
	 * same constant.
	 */
	public static final int UNKNOWN_VALUE = 0;

	public static final int SQL_USER_VALUE = 1;

	public static final int WINDOWS_USER_VALUE = 2;

	public static final int WINDOWS_GROUP_VALUE = 3;

	public static final int APPLICATION_ROLE_VALUE = 4;

	public static final int DATABASE_ROLE_VALUE = 5;

	public static final int CERTIFICATE_MAPPED_USER_VALUE = 6;

	public static final int ASYMMETRIC_KEY_MAPPED_USER_VALUE = 7;

	/**
	 * Lookups scan in this order. The value equals the array index here, e.g. DATABASE_ROLE is 5
	 * at index 5.
	 */
	private static final DatabasePrincipalTypeEnum[] VALUES_ARRAY = new DatabasePrincipalTypeEnum[] { UNKNOWN, SQL_USER,
			WINDOWS_USER, WINDOWS_GROUP, APPLICATION_ROLE, DATABASE_ROLE, CERTIFICATE_MAPPED_USER,
			ASYMMETRIC_KEY_MAPPED_USER, };

	/**
	 * A read-only view over the private array; attempts to modify it throw.
	 */
	public static final List<DatabasePrincipalTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DatabasePrincipalTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabasePrincipalTypeEnum result = VALUES_ARRAY[i];
			// Compares against toString, which is the literal; a null literal matches nothing and
			// yields null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DatabasePrincipalTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabasePrincipalTypeEnum result = VALUES_ARRAY[i];
			// Case-sensitive name match, e.g. "SQL_USER" finds SQL_USER but "sql_user" returns
			// null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static DatabasePrincipalTypeEnum get(int value) {
		// Values outside 0 to 7, e.g. 8 or -1, return null.
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case SQL_USER_VALUE:
			return SQL_USER;
		case WINDOWS_USER_VALUE:
			return WINDOWS_USER;
		case WINDOWS_GROUP_VALUE:
			return WINDOWS_GROUP;
		case APPLICATION_ROLE_VALUE:
			return APPLICATION_ROLE;
		case DATABASE_ROLE_VALUE:
			return DATABASE_ROLE;
		case CERTIFICATE_MAPPED_USER_VALUE:
			return CERTIFICATE_MAPPED_USER;
		case ASYMMETRIC_KEY_MAPPED_USER_VALUE:
			return ASYMMETRIC_KEY_MAPPED_USER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DatabasePrincipalTypeEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	/**
	 * get(String) depends on this returning the literal rather than the name.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
