/*
 * Each constant pairs an int code with a name and a literal, which here equal the constant name,
 * as EMF's Enumerator interface requires. Static lookups find a constant by code, by literal or by
 * name. Each returns null when nothing matches.
 */
package com.quavoto.exerd.model.reverse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whose objects reverse engineering reads: all accessible owners, the connected user's own, or the specified users.
 */
public enum OwnerTypeEnum implements Enumerator {
	ALL_ACCESSABLE(0, "ALL_ACCESSABLE", "ALL_ACCESSABLE"),
	OWNED(1, "OWNED", "OWNED"),
	SPECIFIED(2, "SPECIFIED", "SPECIFIED"),
	;

	public static final int ALL_ACCESSABLE_VALUE = 0;
	public static final int OWNED_VALUE = 1;
	public static final int SPECIFIED_VALUE = 2;

	/**
	 * This order fixes the order of VALUES and the order in which the literal and name searches
	 * test constants.
	 */
	private static final OwnerTypeEnum[] VALUES_ARRAY =
		new OwnerTypeEnum[] {
			ALL_ACCESSABLE,
			OWNED,
			SPECIFIED,
		};

	public static final List<OwnerTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static OwnerTypeEnum get(int value) {
		// Codes 0 to 2 map to constants; any other code, such as 3 or -1, returns null.
		switch (value) {
			case ALL_ACCESSABLE_VALUE: return ALL_ACCESSABLE;
			case OWNED_VALUE: return OWNED;
			case SPECIFIED_VALUE: return SPECIFIED;
		}
		return null;
	}

	public static OwnerTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OwnerTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Because every name equals its literal here, getByName and get(String) find the same
	 * constant; ALL_ACCESSABLE must be spelled exactly as declared.
	 */
	public static OwnerTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OwnerTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private OwnerTypeEnum(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getLiteral() {
	  return literal;
	}

	public String getName() {
	  return name;
	}

	@Override
	public String toString() {
		return literal;
	}
}
