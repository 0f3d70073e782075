/*
 * Enumerates three content kinds, PERMANENT, TEMPORARY and UNDO, as EMF enumerators valued 0 to 2,
 * each with identical name and literal. The two string lookups therefore agree for every constant,
 * and all three lookups return null on an unmatched input.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceContentsEnum implements Enumerator {
	PERMANENT(0, "PERMANENT", "PERMANENT"),
	TEMPORARY(1, "TEMPORARY", "TEMPORARY"),
	UNDO(2, "UNDO", "UNDO");

	public static final int PERMANENT_VALUE = 0;
	public static final int TEMPORARY_VALUE = 1;
	public static final int UNDO_VALUE = 2;

	/**
	 * Order follows the value constants, so VALUES.indexOf(UNDO) is 2, matching UNDO.getValue().
	 */
	private static final TablespaceContentsEnum[] VALUES_ARRAY = new TablespaceContentsEnum[] { PERMANENT, TEMPORARY, UNDO, };

	public static final List<TablespaceContentsEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TablespaceContentsEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceContentsEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Scans in array order and stops at the first equal name. A null argument returns null because
	 * equals(null) is false.
	 */
	public static TablespaceContentsEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceContentsEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(1) gives TEMPORARY; values of 3 or more, or below 0, fall out of the switch to null.
	 */
	public static TablespaceContentsEnum get(int value) {
		switch (value) {
			case PERMANENT_VALUE: return PERMANENT;
			case TEMPORARY_VALUE: return TEMPORARY;
			case UNDO_VALUE: return UNDO;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TablespaceContentsEnum(int value, String name, String literal) {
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
