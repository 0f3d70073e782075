/*
 * Converts database file types between an int value, a name and a literal. Each lookup returns
 * null when nothing matches, and toString gives the literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DatabaseFileTypeEnum implements Enumerator {

	/**
	 * UNKNOWN is -1, so each value is one less than the constant's array index, e.g. LOG is 1 at
	 * index 2. For that reason getValue cannot serve as an index into VALUES.
	 */
	UNKNOWN(-1, "UNKNOWN", ""),

	ROWS(0, "ROWS", "ROWS"),

	LOG(1, "LOG", "LOG"),

	FILESTREAM(2, "FILESTREAM", "FILESTREAM"),

	UNSUPPORT(3, "UNSUPPORT", "UNSUPPORT"),

	FULLTEXT(4, "FULLTEXT", "FULLTEXT");

	/**
	 * These must match the constructor arguments, because get(int) switches on them while getValue
	 * returns the stored argument.
	 */
	public static final int UNKNOWN_VALUE = -1;

	public static final int ROWS_VALUE = 0;

	public static final int LOG_VALUE = 1;

	public static final int FILESTREAM_VALUE = 2;

	public static final int UNSUPPORT_VALUE = 3;

	public static final int FULLTEXT_VALUE = 4;

	private static final DatabaseFileTypeEnum[] VALUES_ARRAY = new DatabaseFileTypeEnum[] { UNKNOWN, ROWS, LOG, FILESTREAM,
			UNSUPPORT, FULLTEXT, };

	/**
	 * VALUES is a read-only view over the private array, so callers cannot change the lookup
	 * order.
	 */
	public static final List<DatabaseFileTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A linear scan comparing toString, which is the literal; null or unmatched input returns
	 * null.
	 */
	public static DatabaseFileTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseFileTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DatabaseFileTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseFileTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(-1) returns UNKNOWN; 5 or any other unlisted value returns null.
	 */
	public static DatabaseFileTypeEnum get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case ROWS_VALUE:
			return ROWS;
		case LOG_VALUE:
			return LOG;
		case FILESTREAM_VALUE:
			return FILESTREAM;
		case UNSUPPORT_VALUE:
			return UNSUPPORT;
		case FULLTEXT_VALUE:
			return FULLTEXT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DatabaseFileTypeEnum(int value, String name, String literal) {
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
