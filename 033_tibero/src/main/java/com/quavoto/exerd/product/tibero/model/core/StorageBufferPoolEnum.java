/*
 * Enumerates the three buffer-pool choices for storage: DEFAULT, KEEP and RECYCLE. Each constant
 * holds an int value, a name and a literal, and for all three the name and the literal are the
 * same text. toString returns the literal. The three static lookups, by literal, by name and by
 * int value, return null instead of throwing when nothing matches.
 */
package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum StorageBufferPoolEnum implements Enumerator {
	DEFAULT(0, "DEFAULT", "DEFAULT"),
	KEEP(1, "KEEP", "KEEP"),
	RECYCLE(2, "RECYCLE", "RECYCLE");

	public static final int DEFAULT_VALUE = 0;
	public static final int KEEP_VALUE = 1;
	public static final int RECYCLE_VALUE = 2;

	/**
	 * The array order follows the int values, so VALUES.get(i).getValue() equals i for i from 0 to
	 * 2.
	 */
	private static final StorageBufferPoolEnum[] VALUES_ARRAY = new StorageBufferPoolEnum[] { DEFAULT, KEEP, RECYCLE, };

	public static final List<StorageBufferPoolEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * A linear scan over three entries. Matching is exact and case-sensitive, so "keep" or null
	 * returns null.
	 */
	public static StorageBufferPoolEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StorageBufferPoolEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static StorageBufferPoolEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StorageBufferPoolEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 2 fall through the switch and return null.
	 */
	public static StorageBufferPoolEnum get(int value) {
		switch (value) {
			case DEFAULT_VALUE: return DEFAULT;
			case KEEP_VALUE: return KEEP;
			case RECYCLE_VALUE: return RECYCLE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private StorageBufferPoolEnum(int value, String name, String literal) {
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
	 * The literal is returned here, and get(String) compares against this result.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
