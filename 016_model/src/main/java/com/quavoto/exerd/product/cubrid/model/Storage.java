/*
 * Lists storage options with a value, a name and a literal, and offers three static lookups that
 * map literals, names or integers back to constants and return null when nothing matches. Values 0
 * to 3 follow declaration order.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum Storage implements Enumerator {
	NONE(0, "NONE", ""),
	DISK(1, "DISK", "DISK"), 
	MEMORY(2, "MEMORY", "MEMORY"), 
	DEFAULT(3, "DEFAULT", "DEFAULT");
	
	public static final int NONE_VALUE = 0;
	public static final int DISK_VALUE = 1;
	public static final int MEMORY_VALUE = 2;
	public static final int DEFAULT_VALUE = 3;
	
	/**
	 * Order matches getValue(), so index 2 holds MEMORY, whose value is 2.
	 */
	private static final Storage[] VALUES_ARRAY = new Storage[] { NONE, DISK, MEMORY, DEFAULT };
	
	public static final List<Storage> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));	
	
	/**
	 * Exact, case-sensitive match on the literal: get("DISK") returns DISK, while get("disk")
	 * returns null.
	 */
	public static Storage get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Storage result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Names equal literals except for NONE, so this gives the same result as get(String) for DISK,
	 * MEMORY and DEFAULT.
	 */
	public static Storage getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Storage result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values other than 0 to 3 return null.
	 */
	public static Storage get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;				
		case DISK_VALUE:
			return DISK;
		case MEMORY_VALUE:
			return MEMORY;
		case DEFAULT_VALUE:
			return DEFAULT;
		}
		return null;
	}
	
	private final int value;
	private final String name;
	private final String literal;
	
	private Storage(int value, String name, String literal ) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}
	
	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}
	
	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
}
