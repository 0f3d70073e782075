/*
 * Which columns a table shows: ALL, PK_FK_ONLY or TABLE_ONLY, with values 0 to 2. Here the
 * literals are camel case while the names are upper case. get(String) matches literals, getByName
 * matches names, and both return null on no match.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Which columns a table shows in a diagram.
 */
public enum ColumnFilter implements Enumerator {
	/**
	 * The literal is what toString prints and get(String) accepts. So "pkFkOnly" finds PK_FK_ONLY
	 * there, while "PK_FK_ONLY" is found only by getByName.
	 */
	ALL(0, "ALL", "all"),
	PK_FK_ONLY(1, "PK_FK_ONLY", "pkFkOnly"),
	TABLE_ONLY(2, "TABLE_ONLY", "tableOnly"),
	;

	public static final int ALL_VALUE = 0;
	public static final int PK_FK_ONLY_VALUE = 1;
	public static final int TABLE_ONLY_VALUE = 2;

	private static final ColumnFilter[] VALUES_ARRAY =
		new ColumnFilter[] {
			ALL,
			PK_FK_ONLY,
			TABLE_ONLY,
		};

	public static final List<ColumnFilter> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ColumnFilter get(int value) {
		switch (value) {
			case ALL_VALUE: return ALL;
			case PK_FK_ONLY_VALUE: return PK_FK_ONLY;
			case TABLE_ONLY_VALUE: return TABLE_ONLY;
		}
		return null;
	}

	/**
	 * Matching is case-sensitive: "all" gives ALL, but "ALL" gives null here.
	 */
	public static ColumnFilter get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnFilter result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ColumnFilter getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnFilter result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ColumnFilter(int value, String name, String literal) {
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
