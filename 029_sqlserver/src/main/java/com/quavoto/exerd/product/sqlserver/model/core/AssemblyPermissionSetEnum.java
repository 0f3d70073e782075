/*
 * Converts assembly permission-set choices between three forms: the int value, the name and the
 * literal text. Lookups by literal, by name or by int each return the matching constant or null,
 * and toString yields the literal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum AssemblyPermissionSetEnum implements Enumerator {

	NONE(0, "NONE", ""),

	SAFE(1, "SAFE", "SAFE"),

	EXTERNAL_ACCESS(2, "EXTERNAL_ACCESS", "EXTERNAL_ACCESS"),

	UNSAFE(3, "UNSAFE", "UNSAFE");

	/**
	 * These int constants must match the values passed to the constructors above. get(int)
	 * switches on them while getValue returns the constructor argument, so a mismatch makes the
	 * two disagree.
	 */
	public static final int NONE_VALUE = 0;

	public static final int SAFE_VALUE = 1;

	public static final int EXTERNAL_ACCESS_VALUE = 2;

	public static final int UNSAFE_VALUE = 3;

	/**
	 * Lookups scan in this order and return the first match. Here the value equals the array
	 * position, e.g. EXTERNAL_ACCESS is 2 at index 2.
	 */
	private static final AssemblyPermissionSetEnum[] VALUES_ARRAY = new AssemblyPermissionSetEnum[] { NONE, SAFE, EXTERNAL_ACCESS, UNSAFE, };

	public static final List<AssemblyPermissionSetEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static AssemblyPermissionSetEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AssemblyPermissionSetEnum result = VALUES_ARRAY[i];
			// Compares against toString, which returns the literal; a null or unmatched literal
			// falls through to null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static AssemblyPermissionSetEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			AssemblyPermissionSetEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static AssemblyPermissionSetEnum get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case SAFE_VALUE:
			return SAFE;
		case EXTERNAL_ACCESS_VALUE:
			return EXTERNAL_ACCESS;
		case UNSAFE_VALUE:
			return UNSAFE;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private AssemblyPermissionSetEnum(int value, String name, String literal) {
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
