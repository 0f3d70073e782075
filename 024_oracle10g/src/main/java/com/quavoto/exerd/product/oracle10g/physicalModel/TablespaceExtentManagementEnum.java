/*
 * Enumerates two extent-management modes, DICTIONARY and LOCAL, as EMF enumerators valued 0 and 1
 * whose names equal their literals. Lookup is offered by literal, by name and by int value, and
 * each returns null when no constant matches.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceExtentManagementEnum implements Enumerator {
	DICTIONARY(0, "DICTIONARY", "DICTIONARY"),
	LOCAL(1, "LOCAL", "LOCAL");

	public static final int DICTIONARY_VALUE = 0;
	public static final int LOCAL_VALUE = 1;

	/**
	 * Listed in value order, so VALUES.get(0) is DICTIONARY and VALUES.get(1) is LOCAL, matching
	 * their getValue() results.
	 */
	private static final TablespaceExtentManagementEnum[] VALUES_ARRAY = new TablespaceExtentManagementEnum[] { DICTIONARY, LOCAL, };

	public static final List<TablespaceExtentManagementEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matching uses toString(), which returns the literal: get("LOCAL") returns LOCAL, while
	 * get("local") returns null.
	 */
	public static TablespaceExtentManagementEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceExtentManagementEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static TablespaceExtentManagementEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceExtentManagementEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 are mapped; get(2) returns null.
	 */
	public static TablespaceExtentManagementEnum get(int value) {
		switch (value) {
			case DICTIONARY_VALUE: return DICTIONARY;
			case LOCAL_VALUE: return LOCAL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TablespaceExtentManagementEnum(int value, String name, String literal) {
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

	/**
	 * Printing a constant yields its literal, which is the same text get(String) accepts.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
