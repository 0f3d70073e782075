/*
 * Lists the three kinds of change, each with an int value, a name and a literal that are the same
 * text here. The static lookups turn a literal, a name or an int back into its constant and return
 * null when nothing matches.
 */
package com.quavoto.exerd.diff.model.diff;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Change Kind</b></em>'.
 */
public enum ChangeKind implements Enumerator {
	ADDED(0, "ADDED", "ADDED"),
	REMOVED(1, "REMOVED", "REMOVED"),
	CHANGED(2, "CHANGED", "CHANGED");

	public static final int ADDED_VALUE = 0;
	public static final int REMOVED_VALUE = 1;
	public static final int CHANGED_VALUE = 2;
	/**
	 * Kept in value order, so VALUES_ARRAY[i].getValue() equals i; VALUES is a read-only view of
	 * this array.
	 */
	private static final ChangeKind[] VALUES_ARRAY = new ChangeKind[] { ADDED, REMOVED, CHANGED, };
	public static final List<ChangeKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ChangeKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeKind result = VALUES_ARRAY[i];
			// Matches on toString, which returns the literal; a null literal matches nothing, so
			// the loop ends and null is returned.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ChangeKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * A value outside 0 to 2 returns null.
	 */
	public static ChangeKind get(int value) {
		switch (value) {
		// For example, get(1) reaches REMOVED_VALUE and returns REMOVED.
		case ADDED_VALUE:
			return ADDED;
		case REMOVED_VALUE:
			return REMOVED;
		case CHANGED_VALUE:
			return CHANGED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ChangeKind(int value, String name, String literal) {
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
