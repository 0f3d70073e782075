/*
 * Defines the two update rules a foreign key can carry, as an EMF Enumerator in which each
 * constant holds an int value, a name and a literal. Lookups work three ways: by literal through
 * toString, by name, or by int value through a switch. Each lookup returns null when nothing
 * matches.
 */
package com.quavoto.exerd.product.db2.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum UpdateRule implements Enumerator {
	NO_ACTION(0, "NO_ACTION", "NO ACTION"),
	RESTRICT(1, "RESTRICT", "RESTRICT");

	public static final int NO_ACTION_VALUE = 0;
	public static final int RESTRICT_VALUE = 1;

	private static final UpdateRule[] VALUES_ARRAY = new UpdateRule[] { NO_ACTION, RESTRICT, };

	public static final List<UpdateRule> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so "NO ACTION" (with a space) finds
	 * NO_ACTION while "NO_ACTION" returns null. A null argument also returns null.
	 */
	public static UpdateRule get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UpdateRule result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static UpdateRule getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			UpdateRule result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the declared int constants rather than on ordinal, so any value other than 0 or
	 * 1 returns null.
	 */
	public static UpdateRule get(int value) {
		switch (value) {
			case NO_ACTION_VALUE: return NO_ACTION;
			case RESTRICT_VALUE: return RESTRICT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private UpdateRule(int value, String name, String literal) {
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
