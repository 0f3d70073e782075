/*
 * Enumerates three retention values, GUARANTEE, NOGUARANTEE and NOT_APPLY, as EMF enumerators
 * valued 0 to 2. Literal and name differ only for NOT_APPLY, so callers must pick the lookup that
 * matches the text they hold. Every lookup returns null on a miss.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum TablespaceRetentionEnum implements Enumerator {
	GUARANTEE(0, "GUARANTEE", "GUARANTEE"),
	NOGUARANTEE(1, "NOGUARANTEE", "NOGUARANTEE"),
	/**
	 * The literal is "NOT APPLY" with a space: get("NOT APPLY") and getByName("NOT_APPLY") return
	 * this constant, while get("NOT_APPLY") returns null.
	 */
	NOT_APPLY(2, "NOT_APPLY", "NOT APPLY");

	public static final int GUARANTEE_VALUE = 0;
	public static final int NOGUARANTEE_VALUE = 1;
	public static final int NOT_APPLY_VALUE = 2;

	/**
	 * Order matches the value constants, so VALUES.get(2) is NOT_APPLY, with value 2.
	 */
	private static final TablespaceRetentionEnum[] VALUES_ARRAY = new TablespaceRetentionEnum[] { GUARANTEE, NOGUARANTEE, NOT_APPLY, };

	public static final List<TablespaceRetentionEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TablespaceRetentionEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceRetentionEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static TablespaceRetentionEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TablespaceRetentionEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values other than 0, 1 and 2 fall through to null.
	 */
	public static TablespaceRetentionEnum get(int value) {
		switch (value) {
			case GUARANTEE_VALUE: return GUARANTEE;
			case NOGUARANTEE_VALUE: return NOGUARANTEE;
			case NOT_APPLY_VALUE: return NOT_APPLY;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private TablespaceRetentionEnum(int value, String name, String literal) {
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
