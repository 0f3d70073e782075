/*
 * Enumerates the two column names a term policy can change. Each literal carries an int value, a
 * name and a literal string, as EMF enumerators require. The lookups by literal, by name and by
 * int value all search this fixed set and return null for anything unknown, so callers must check
 * the result.
 */
package com.quavoto.exerd.term.ui.batch.model.batch;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Change Target</b></em>': which name
 * of a column the term policy changes.
 * @see com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage#getChangeTarget()
 */
public enum ChangeTarget implements Enumerator {
	LOGICAL(0, "LOGICAL", "LOGICAL"),

	PHYSICAL(1, "PHYSICAL", "PHYSICAL");

	public static final int LOGICAL_VALUE = 0;

	public static final int PHYSICAL_VALUE = 1;

	/**
	 * The fixed order, LOGICAL then PHYSICAL, backs both string lookups and the unmodifiable
	 * VALUES list.
	 */
	private static final ChangeTarget[] VALUES_ARRAY = new ChangeTarget[] { LOGICAL, PHYSICAL, };

	public static final List<ChangeTarget> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ChangeTarget get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeTarget result = VALUES_ARRAY[i];
			// Matches on toString, which returns the literal. The comparison is case-sensitive, so
			// "logical" gives null, and a null literal also gives null because equals(null) is
			// false.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ChangeTarget getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChangeTarget result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0 or 1 falls through the switch and returns null.
	 */
	public static ChangeTarget get(int value) {
		switch (value) {
			case LOGICAL_VALUE: return LOGICAL;
			case PHYSICAL_VALUE: return PHYSICAL;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ChangeTarget(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

} //ChangeTarget
