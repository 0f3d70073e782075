/*
 * Defines three tablespace status constants for an EMF model, each holding an integer value, a
 * name and a literal, where the name and literal can differ, as READ_ONLY with literal "READ ONLY"
 * shows. The static lookups find a constant by literal, by name or by integer, and each returns
 * null instead of throwing when nothing matches.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceStatusEnum implements Enumerator {
	ONLINE(0, "ONLINE", "ONLINE"),
	OFFLINE(1, "OFFLINE", "OFFLINE"),
	READ_ONLY(2, "READ_ONLY", "READ ONLY");

	public static final int ONLINE_VALUE = 0;
	public static final int OFFLINE_VALUE = 1;
	public static final int READ_ONLY_VALUE = 2;

	private static final TablespaceStatusEnum[] VALUES_ARRAY = new TablespaceStatusEnum[] { ONLINE, OFFLINE, READ_ONLY, };

	public static final List<TablespaceStatusEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so "READ ONLY" finds READ_ONLY while
	 * "READ_ONLY" returns null; a null argument also returns null.
	 */
	public static TablespaceStatusEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceStatusEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares against the name instead, so here "READ_ONLY" finds READ_ONLY.
	 */
	public static TablespaceStatusEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceStatusEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static TablespaceStatusEnum get(int value) {
		switch (value) {
			case ONLINE_VALUE: return ONLINE;
			case OFFLINE_VALUE: return OFFLINE;
			case READ_ONLY_VALUE: return READ_ONLY;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TablespaceStatusEnum(int value, String name, String literal) {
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
