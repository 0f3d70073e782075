/*
 * Enumerates two allocation types, SYSTEM and UNIFORM, as EMF enumerators valued 0 and 1 with
 * identical names and literals. Each constant can be found by literal, by name or by int value,
 * and every lookup falls back to null.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceAllocationTypeEnum implements Enumerator {
	SYSTEM(0, "SYSTEM", "SYSTEM"),
	UNIFORM(1, "UNIFORM", "UNIFORM");

	public static final int SYSTEM_VALUE = 0;
	public static final int UNIFORM_VALUE = 1;

	/**
	 * Array order matches value order, so VALUES.get(1) is UNIFORM, whose getValue() is 1.
	 */
	private static final TablespaceAllocationTypeEnum[] VALUES_ARRAY = new TablespaceAllocationTypeEnum[] { SYSTEM, UNIFORM, };

	public static final List<TablespaceAllocationTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares the argument with each literal using equals, so null or a different case such as
	 * "Uniform" ends at the return null.
	 */
	public static TablespaceAllocationTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceAllocationTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static TablespaceAllocationTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceAllocationTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0 or 1 reaches the return null.
	 */
	public static TablespaceAllocationTypeEnum get(int value) {
		switch (value) {
			case SYSTEM_VALUE: return SYSTEM;
			case UNIFORM_VALUE: return UNIFORM;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TablespaceAllocationTypeEnum(int value, String name, String literal) {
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
