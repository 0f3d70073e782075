/*
 * Each constant pairs an int code with a name and a literal, here the same text as the constant
 * name, as EMF's Enumerator interface requires. Three static lookups resolve a constant by code,
 * by literal or by name. Each returns null rather than throwing when nothing matches.
 */
package com.quavoto.exerd.model.reverse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Where reverse engineering takes logical names from: the physical name or the comment.
 */
public enum LogicalNameOptionEnum implements Enumerator {
	PHYSICAL_NAME_TO_LOGICAL_NAME(0, "PHYSICAL_NAME_TO_LOGICAL_NAME", "PHYSICAL_NAME_TO_LOGICAL_NAME"),
	COMMENT_TO_LOGICAL_NAME(1, "COMMENT_TO_LOGICAL_NAME", "COMMENT_TO_LOGICAL_NAME"),
	;

	public static final int PHYSICAL_NAME_TO_LOGICAL_NAME_VALUE = 0;
	public static final int COMMENT_TO_LOGICAL_NAME_VALUE = 1;

	private static final LogicalNameOptionEnum[] VALUES_ARRAY =
		new LogicalNameOptionEnum[] {
			PHYSICAL_NAME_TO_LOGICAL_NAME,
			COMMENT_TO_LOGICAL_NAME,
		};

	/**
	 * Read-only list in declaration order; any attempt to change it throws
	 * UnsupportedOperationException.
	 */
	public static final List<LogicalNameOptionEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LogicalNameOptionEnum get(int value) {
		// Any code other than 0 or 1, such as 2, returns null, so callers must check the result
		// before using it.
		switch (value) {
			case PHYSICAL_NAME_TO_LOGICAL_NAME_VALUE: return PHYSICAL_NAME_TO_LOGICAL_NAME;
			case COMMENT_TO_LOGICAL_NAME_VALUE: return COMMENT_TO_LOGICAL_NAME;
		}
		return null;
	}

	public static LogicalNameOptionEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalNameOptionEnum result = VALUES_ARRAY[i];
			// Matches the literal through toString; a null or unknown literal never matches and
			// yields null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static LogicalNameOptionEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicalNameOptionEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LogicalNameOptionEnum(int value, String name, String literal) {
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
