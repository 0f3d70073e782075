/*
 * Lists the partition values kinds NONE, LESS_THAN and IN as an EMF Enumerator, each with an int
 * value, a name and a literal. LESS_THAN is the only constant whose literal differs from its name,
 * because the literal has a space. The lookups return null instead of throwing when nothing
 * matches.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PartitionValuesType implements Enumerator {
	NONE(0, "NONE", ""),
	LESS_THAN(1, "LESS_THAN", "LESS THAN"),
	IN(2, "IN", "IN");

	public static final int NONE_VALUE = 0;
	public static final int LESS_THAN_VALUE = 1;
	public static final int IN_VALUE = 2;

	private static final PartitionValuesType[] VALUES_ARRAY = new PartitionValuesType[] { NONE, LESS_THAN, IN, };

	public static final List<PartitionValuesType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Literal lookup: get("LESS THAN") returns LESS_THAN and get("IN") returns IN, while
	 * get("LESS_THAN") returns null.
	 */
	public static PartitionValuesType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionValuesType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Name lookup works the other way round: getByName("LESS_THAN") succeeds and getByName("LESS
	 * THAN") returns null.
	 */
	public static PartitionValuesType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionValuesType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 return null.
	 */
	public static PartitionValuesType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case LESS_THAN_VALUE: return LESS_THAN;
			case IN_VALUE: return IN;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PartitionValuesType(int value, String name, String literal) {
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
