/*
 * Defines three uniqueness constants for an EMF model, each holding an integer value, a name and a
 * literal, with static lookups by literal, name or integer that return null when nothing matches.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum UniqueStatusEnum implements Enumerator {
	UNIQUE(0, "UNIQUE", "UNIQUE"),
	NONUNIQUE(1, "NONUNIQUE", "NONUNIQUE"),
	BITMAP(2, "BITMAP", "BITMAP");

	public static final int UNIQUE_VALUE = 0;
	public static final int NONUNIQUE_VALUE = 1;
	public static final int BITMAP_VALUE = 2;

	/**
	 * Backs both the read-only VALUES list and the string lookups, which scan it in declaration
	 * order.
	 */
	private static final UniqueStatusEnum[] VALUES_ARRAY = new UniqueStatusEnum[] { UNIQUE, NONUNIQUE, BITMAP, };

	public static final List<UniqueStatusEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Every constant's name equals its literal, so this and getByName give the same result;
	 * "BITMAP" finds BITMAP, but "bitmap" returns null because equals is case-sensitive.
	 */
	public static UniqueStatusEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UniqueStatusEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static UniqueStatusEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UniqueStatusEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 2, such as 3 or -1, falls through to null.
	 */
	public static UniqueStatusEnum get(int value) {
		switch (value) {
			case UNIQUE_VALUE: return UNIQUE;
			case NONUNIQUE_VALUE: return NONUNIQUE;
			case BITMAP_VALUE: return BITMAP;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private UniqueStatusEnum(int value, String name, String literal) {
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
