/*
 * EMF enumerator of eight cell kinds, each with an int value, an upper-case name and a camel-case
 * literal. There are three lookups: get(int) switches on the *_VALUE constants, get(String)
 * matches the literal through toString, and getByName matches the name. Each lookup returns null
 * when nothing matches. toString returns the literal, so get(String) accepts the same text that
 * toString produces.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CellType implements Enumerator {
	NAME(0, "NAME", "name"),
	LOGICAL_NAME(1, "LOGICAL_NAME", "logicalName"),
	PHYSICAL_NAME(2, "PHYSICAL_NAME", "physicalName"),
	NULLABLE(3, "NULLABLE", "nullable"),
	DOMAIN(4, "DOMAIN", "domain"),
	DATA_TYPE(5, "DATA_TYPE", "dataType"),
	COMMENT(6, "COMMENT", "comment"),
	OPPOSITE_MODE_NAME(7, "OPPOSITE_MODE_NAME", "oppositeModeName"),
	;

	/**
	 * These int constants repeat each constant's value so that get(int) can use them as switch
	 * case labels.
	 */
	public static final int NAME_VALUE = 0;
	public static final int LOGICAL_NAME_VALUE = 1;
	public static final int PHYSICAL_NAME_VALUE = 2;
	public static final int NULLABLE_VALUE = 3;
	public static final int DOMAIN_VALUE = 4;
	public static final int DATA_TYPE_VALUE = 5;
	public static final int COMMENT_VALUE = 6;
	public static final int OPPOSITE_MODE_NAME_VALUE = 7;

	/**
	 * Kept in declaration order; both string lookups scan it from the front and return the first
	 * match.
	 */
	private static final CellType[] VALUES_ARRAY =
		new CellType[] {
			NAME,
			LOGICAL_NAME,
			PHYSICAL_NAME,
			NULLABLE,
			DOMAIN,
			DATA_TYPE,
			COMMENT,
			OPPOSITE_MODE_NAME,
		};

	/**
	 * Read-only view over VALUES_ARRAY; add or set calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<CellType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CellType get(int value) {
		switch (value) {
			case NAME_VALUE: return NAME;
			case LOGICAL_NAME_VALUE: return LOGICAL_NAME;
			case PHYSICAL_NAME_VALUE: return PHYSICAL_NAME;
			case NULLABLE_VALUE: return NULLABLE;
			case DOMAIN_VALUE: return DOMAIN;
			case DATA_TYPE_VALUE: return DATA_TYPE;
			case COMMENT_VALUE: return COMMENT;
			case OPPOSITE_MODE_NAME_VALUE: return OPPOSITE_MODE_NAME;
		}
		// Any int outside 0..7, for example 8 or -1, falls through the switch and yields null.
		return null;	
	}

	/**
	 * Matches the literal: "dataType" yields DATA_TYPE, while "DATA_TYPE" yields null. A null
	 * argument also yields null because String.equals(null) is false.
	 */
	public static CellType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CellType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the upper-case name case-sensitively, so "DATA_TYPE" finds DATA_TYPE and "data_type"
	 * gives null.
	 */
	public static CellType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CellType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private CellType(int value, String name, String literal) {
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
