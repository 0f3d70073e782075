/*
 * Distinguishes two domain source kinds, SQL_TYPE and CLR_TYPE, as an EMF enumerator. Its literals
 * contain a space where the names have an underscore, so text must be looked up with the method
 * that fits its form.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DomainSourceType implements Enumerator {
	/**
	 * Literal "SQL TYPE" versus name "SQL_TYPE": get("SQL TYPE") and getByName("SQL_TYPE") both
	 * return SQL_TYPE, but get("SQL_TYPE") returns null.
	 */
	SQL_TYPE(0, "SQL_TYPE", "SQL TYPE"),
	CLR_TYPE(1, "CLR_TYPE", "CLR TYPE");

	public static final int SQL_TYPE_VALUE = 0;
	public static final int CLR_TYPE_VALUE = 1;

	private static final DomainSourceType[] VALUES_ARRAY = new DomainSourceType[] { SQL_TYPE, CLR_TYPE, };

	public static final List<DomainSourceType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DomainSourceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DomainSourceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static DomainSourceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DomainSourceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Only 0 and 1 map to constants; any other number returns null.
	 */
	public static DomainSourceType get(int value) {
		switch (value) {
			case SQL_TYPE_VALUE: return SQL_TYPE;
			case CLR_TYPE_VALUE: return CLR_TYPE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private DomainSourceType(int value, String name, String literal) {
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
	 * Gives the spaced literal, so text from toString round-trips through get(String) but not
	 * through getByName.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
