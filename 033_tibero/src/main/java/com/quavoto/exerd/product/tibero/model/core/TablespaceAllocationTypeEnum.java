/*
 * Enumerates the tablespace allocation choices NONE, AUTOALLOCATE and UNIFORM. Each constant holds
 * an int value, a name and a literal. NONE's literal is empty, while the other two have literals
 * equal to their names. toString returns the literal. The lookups by literal, by name and by int
 * value return null when nothing matches.
 */
package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceAllocationTypeEnum implements Enumerator {
	/**
	 * NONE is found by getByName("NONE"), but get(String) finds it only with empty text, because
	 * toString returns the empty literal.
	 */
	NONE(0, "NONE", ""),
	AUTOALLOCATE(1, "AUTOALLOCATE", "AUTOALLOCATE"),
	UNIFORM(2, "UNIFORM", "UNIFORM");

	public static final int NONE_VALUE = 0;
	public static final int AUTOALLOCATE_VALUE = 1;
	public static final int UNIFORM_VALUE = 2;

	/**
	 * The order matches values 0 to 2, so an index into VALUES equals getValue.
	 */
	private static final TablespaceAllocationTypeEnum[] VALUES_ARRAY = new TablespaceAllocationTypeEnum[] { NONE, AUTOALLOCATE, UNIFORM, };

	public static final List<TablespaceAllocationTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which is the literal, so matching is exact and case-sensitive,
	 * and a null argument returns null.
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
	 * Any int outside 0 to 2 returns null rather than a default constant.
	 */
	public static TablespaceAllocationTypeEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case AUTOALLOCATE_VALUE: return AUTOALLOCATE;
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
