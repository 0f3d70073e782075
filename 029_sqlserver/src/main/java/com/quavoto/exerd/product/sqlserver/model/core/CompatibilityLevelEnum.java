/*
 * Converts SQL Server compatibility levels between an int value, a name and a display literal.
 * Lookups by each form return null when nothing matches, and toString gives the literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CompatibilityLevelEnum implements Enumerator {

	UNKNOWN(0, "UNKNOWN", ""),

	/**
	 * Name and literal differ here: getByName("SQL_Server_2000") and get("SQL Server 2000") both
	 * return this constant, but each rejects the other's string.
	 */
	SQL_SERVER_2000(80, "SQL_Server_2000", "SQL Server 2000"),

	SQL_SERVER_2005(90, "SQL_Server_2005", "SQL Server 2005"),

	SQL_SERVER_2008(100, "SQL_Server_2008", "SQL Server 2008");

	/**
	 * Values are not consecutive (0, 80, 90, 100), so getValue is not the array position. These
	 * constants must match the constructor arguments because get(int) switches on them.
	 */
	public static final int UNKNOWN_VALUE = 0;

	public static final int SQL_SERVER_2000_VALUE = 80;

	public static final int SQL_SERVER_2005_VALUE = 90;

	public static final int SQL_SERVER_2008_VALUE = 100;

	private static final CompatibilityLevelEnum[] VALUES_ARRAY = new CompatibilityLevelEnum[] { UNKNOWN, SQL_SERVER_2000,
			SQL_SERVER_2005, SQL_SERVER_2008, };

	public static final List<CompatibilityLevelEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CompatibilityLevelEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompatibilityLevelEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static CompatibilityLevelEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CompatibilityLevelEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only the four exact values map; get(85) or get(110) returns null rather than the nearest
	 * level.
	 */
	public static CompatibilityLevelEnum get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case SQL_SERVER_2000_VALUE:
			return SQL_SERVER_2000;
		case SQL_SERVER_2005_VALUE:
			return SQL_SERVER_2005;
		case SQL_SERVER_2008_VALUE:
			return SQL_SERVER_2008;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CompatibilityLevelEnum(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

}
