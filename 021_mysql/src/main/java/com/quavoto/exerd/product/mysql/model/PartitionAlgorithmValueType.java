/*
 * Lists the partition algorithm value kinds NONE, EXPRESSION and COLUMN_LIST, and exposes each
 * constant's int value, name and literal to EMF through Enumerator. Name and literal differ only
 * for COLUMN_LIST, whose literal contains a space, so the two string lookups are not
 * interchangeable.
 */
package com.quavoto.exerd.product.mysql.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PartitionAlgorithmValueType implements Enumerator {
	NONE(0, "NONE", ""),
	EXPRESSION(1, "EXPRESSION", "EXPRESSION"),
	COLUMN_LIST(2, "COLUMN_LIST", "COLUMN LIST");

	public static final int NONE_VALUE = 0;
	public static final int EXPRESSION_VALUE = 1;
	public static final int COLUMN_LIST_VALUE = 2;

	/**
	 * Listed in value order. VALUES exposes the same order as a read-only list.
	 */
	private static final PartitionAlgorithmValueType[] VALUES_ARRAY = new PartitionAlgorithmValueType[] { NONE, EXPRESSION, COLUMN_LIST, };

	public static final List<PartitionAlgorithmValueType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches the literal, so get("COLUMN LIST") returns COLUMN_LIST but get("COLUMN_LIST")
	 * returns null. The underscore form is what getByName accepts.
	 */
	public static PartitionAlgorithmValueType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmValueType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PartitionAlgorithmValueType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PartitionAlgorithmValueType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 2 falls through the switch and returns null.
	 */
	public static PartitionAlgorithmValueType get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case EXPRESSION_VALUE: return EXPRESSION;
			case COLUMN_LIST_VALUE: return COLUMN_LIST;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private PartitionAlgorithmValueType(int value, String name, String literal) {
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
