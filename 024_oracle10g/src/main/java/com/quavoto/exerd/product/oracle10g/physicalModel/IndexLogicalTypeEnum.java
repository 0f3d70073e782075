/*
 * Enumerates four logical index kinds (UNIQUE, PK, NONUNIQUE, FK) as EMF enumerators. Each
 * constant's name and literal are identical, so the literal lookup and the name lookup give the
 * same answer. Both scan VALUES_ARRAY in order and return null when nothing equals the argument.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum IndexLogicalTypeEnum implements Enumerator {
	UNIQUE(0, "UNIQUE", "UNIQUE"),
	PK(1, "PK", "PK"),
	NONUNIQUE(2, "NONUNIQUE", "NONUNIQUE"),
	FK(3, "FK", "FK");

	public static final int UNIQUE_VALUE = 0;
	public static final int PK_VALUE = 1;
	public static final int NONUNIQUE_VALUE = 2;
	public static final int FK_VALUE = 3;

	/**
	 * Listed in value order, so VALUES.get(i).getValue() equals i; for example, FK has value 3 and
	 * sits at index 3.
	 */
	private static final IndexLogicalTypeEnum[] VALUES_ARRAY = new IndexLogicalTypeEnum[] { UNIQUE, PK, NONUNIQUE, FK, };

	public static final List<IndexLogicalTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static IndexLogicalTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexLogicalTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static IndexLogicalTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexLogicalTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int outside 0 to 3 falls through the switch, so get(4) and get(-1) both return null.
	 */
	public static IndexLogicalTypeEnum get(int value) {
		switch (value) {
			case UNIQUE_VALUE: return UNIQUE;
			case PK_VALUE: return PK;
			case NONUNIQUE_VALUE: return NONUNIQUE;
			case FK_VALUE: return FK;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private IndexLogicalTypeEnum(int value, String name, String literal) {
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
	 * Returns the literal, which is the text that get(String) compares against.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
