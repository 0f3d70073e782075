/*
 * Converts database file states between an int value, a name and a literal. Lookups by each form
 * return null on no match, and toString gives the literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DatabaseFileStateEnum implements Enumerator {

	/**
	 * UNKNOWN uses -1, so values run from -1 to 7. Each constant's value is one less than its
	 * array index, e.g. ONLINE is 0 at index 1.
	 */
	UNKNOWN(-1, "UNKNOWN", ""),

	ONLINE(0, "ONLINE", "ONLINE"),

	RESTORING(1, "RESTORING", "RESTORING"),

	RECOVERING(2, "RECOVERING", "RECOVERING"),

	RECOVERY_PENDING(3, "RECOVERY_PENDING", "RECOVERY_PENDING"),

	SUSPECT(4, "SUSPECT", "SUSPECT"),

	UNSUPPORT(5, "UNSUPPORT", "UNSUPPORT"),

	OFFLINE(6, "OFFLINE", "OFFLINE"),

	DEFUNCT(7, "DEFUNCT", "DEFUNCT");

	/**
	 * Keep these equal to the constructor arguments; get(int) switches on them while getValue
	 * returns the stored argument.
	 */
	public static final int UNKNOWN_VALUE = -1;

	public static final int ONLINE_VALUE = 0;

	public static final int RESTORING_VALUE = 1;

	public static final int RECOVERING_VALUE = 2;

	public static final int RECOVERY_PENDING_VALUE = 3;

	public static final int SUSPECT_VALUE = 4;

	public static final int UNSUPPORT_VALUE = 5;

	public static final int OFFLINE_VALUE = 6;

	public static final int DEFUNCT_VALUE = 7;

	private static final DatabaseFileStateEnum[] VALUES_ARRAY = new DatabaseFileStateEnum[] { UNKNOWN, ONLINE,
			RESTORING, RECOVERING, RECOVERY_PENDING, SUSPECT, UNSUPPORT, OFFLINE, DEFUNCT, };

	public static final List<DatabaseFileStateEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DatabaseFileStateEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseFileStateEnum result = VALUES_ARRAY[i];
			// Matches on toString, i.e. the literal; a null argument matches nothing and yields
			// null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DatabaseFileStateEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DatabaseFileStateEnum result = VALUES_ARRAY[i];
			// Matches the name, e.g. getByName("RECOVERY_PENDING") returns RECOVERY_PENDING.
			// Matching is case-sensitive, so "online" returns null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(-1) returns UNKNOWN, while 8 or -2 fall outside the switch and return null.
	 */
	public static DatabaseFileStateEnum get(int value) {
		switch (value) {
		case UNKNOWN_VALUE:
			return UNKNOWN;
		case ONLINE_VALUE:
			return ONLINE;
		case RESTORING_VALUE:
			return RESTORING;
		case RECOVERING_VALUE:
			return RECOVERING;
		case RECOVERY_PENDING_VALUE:
			return RECOVERY_PENDING;
		case SUSPECT_VALUE:
			return SUSPECT;
		case UNSUPPORT_VALUE:
			return UNSUPPORT;
		case OFFLINE_VALUE:
			return OFFLINE;
		case DEFUNCT_VALUE:
			return DEFUNCT;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DatabaseFileStateEnum(int value, String name, String literal) {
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
