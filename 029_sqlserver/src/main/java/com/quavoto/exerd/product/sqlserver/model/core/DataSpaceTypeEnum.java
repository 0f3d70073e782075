/*
 * Converts data-space kinds between an int value, a name and a literal. get(String) matches
 * literals, getByName matches names and get(int) matches values. Each returns null on no match,
 * including null input for the string forms.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DataSpaceTypeEnum implements Enumerator {

	UNKNOWN(0, "UNKNOWN", ""),

	ROWS_FILEGROUP(1, "ROWS_FILEGROUP", "ROWS_FILEGROUP"),

	PARTITION_SCHEME(2, "PARTITION_SCHEME", "PARTITION_SCHEME"),

	FILESTREAM_DATA_FILEGROUP(3, "FILESTREAM_DATA_FILEGROUP", "FILESTREAM_DATA_FILEGROUP");

	/**
	 * These must equal the constructor arguments, since get(int) switches on them while getValue
	 * returns the stored argument.
	 */
	public static final int UNKNOWN_VALUE = 0;

	public static final int ROWS_FILEGROUP_VALUE = 1;

	public static final int PARTITION_SCHEME_VALUE = 2;

	public static final int FILESTREAM_DATA_FILEGROUP_VALUE = 3;

	/**
	 * Scans follow this order and return the first match. The value equals the array index here,
	 * e.g. PARTITION_SCHEME is 2 at index 2.
	 */
	private static final DataSpaceTypeEnum[] VALUES_ARRAY = new DataSpaceTypeEnum[] { UNKNOWN, ROWS_FILEGROUP,
			PARTITION_SCHEME, FILESTREAM_DATA_FILEGROUP, };

	public static final List<DataSpaceTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DataSpaceTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSpaceTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DataSpaceTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataSpaceTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 3, e.g. 4 or -1, return null.
	 */
	public static DataSpaceTypeEnum get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case ROWS_FILEGROUP_VALUE:
			return ROWS_FILEGROUP;
		case PARTITION_SCHEME_VALUE:
			return PARTITION_SCHEME;
		case FILESTREAM_DATA_FILEGROUP_VALUE:
			return FILESTREAM_DATA_FILEGROUP;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DataSpaceTypeEnum(int value, String name, String literal) {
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
	 * get(String) relies on this returning the literal, so changing toString would break literal
	 * lookup.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
