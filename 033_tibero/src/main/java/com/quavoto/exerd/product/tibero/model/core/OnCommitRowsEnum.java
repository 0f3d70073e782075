/*
 * Enumerates the on-commit row choices NONE, DELETE and PRESERVE. Each carries an int value, a
 * name and a literal. Lookups go by literal through toString, by name, or by int value, and return
 * null on no match. NONE has an empty literal, so its text form is empty and differs from its
 * name.
 */
package com.quavoto.exerd.product.tibero.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum OnCommitRowsEnum implements Enumerator {
	/**
	 * getByName("NONE") finds this constant, but get("NONE") returns null because it compares
	 * against the empty literal.
	 */
	NONE(0, "NONE", ""),
	DELETE(1, "DELETE", "DELETE"),
	PRESERVE(2, "PRESERVE", "PRESERVE");

	public static final int NONE_VALUE = 0;
	public static final int DELETE_VALUE = 1;
	public static final int PRESERVE_VALUE = 2;

	/**
	 * The order matches values 0 to 2, so the index in VALUES equals getValue.
	 */
	private static final OnCommitRowsEnum[] VALUES_ARRAY = new OnCommitRowsEnum[] { NONE, DELETE, PRESERVE, };

	public static final List<OnCommitRowsEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static OnCommitRowsEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OnCommitRowsEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static OnCommitRowsEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OnCommitRowsEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 0, 1 or 2 returns null.
	 */
	public static OnCommitRowsEnum get(int value) {
		switch (value) {
			case NONE_VALUE: return NONE;
			case DELETE_VALUE: return DELETE;
			case PRESERVE_VALUE: return PRESERVE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private OnCommitRowsEnum(int value, String name, String literal) {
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
	 * The literal is returned here, which get(String) relies on; for NONE that is empty text
	 * rather than the constant name.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
