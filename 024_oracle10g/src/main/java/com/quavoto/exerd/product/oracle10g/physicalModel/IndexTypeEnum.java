/*
 * Enumerates nine physical index types as EMF enumerators with int values 0 to 8. Some literals
 * differ from their names by containing a slash or a spaced dash, so the string lookup and the
 * name lookup are not interchangeable. Each lookup returns null when nothing matches.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum IndexTypeEnum implements Enumerator {
	NORMAL(0, "NORMAL", "NORMAL"),
	/**
	 * Name and literal differ here: get("NORMAL/REV") and getByName("NORMAL_REV") both return this
	 * constant, but get("NORMAL_REV") returns null.
	 */
	NORMAL_REV(1, "NORMAL_REV", "NORMAL/REV"),
	DOMAIN(2, "DOMAIN", "DOMAIN"),
	CLUSTER(3, "CLUSTER", "CLUSTER"),
	/**
	 * The literal contains a spaced dash, so get(String) finds this constant only from the exact
	 * text "IOT - TOP"; "IOT-TOP" returns null.
	 */
	IOT_TOP(4, "IOT_TOP", "IOT - TOP"),
	IOT_NESTED(5, "IOT_NESTED", "IOT - NESTED"),
	SECONDARY(6, "SECONDARY", "SECONDARY"),
	ANSI(7, "ANSI", "ANSI"),
	LOB(8, "LOB", "LOB");

	public static final int NORMAL_VALUE = 0;
	public static final int NORMAL_REV_VALUE = 1;
	public static final int DOMAIN_VALUE = 2;
	public static final int CLUSTER_VALUE = 3;
	public static final int IOT_TOP_VALUE = 4;
	public static final int IOT_NESTED_VALUE = 5;
	public static final int SECONDARY_VALUE = 6;
	public static final int ANSI_VALUE = 7;
	public static final int LOB_VALUE = 8;

	/**
	 * The order must follow the value constants so that VALUES.get(i).getValue() equals i. The
	 * lookups scan in this order, from NORMAL to LOB.
	 */
	private static final IndexTypeEnum[] VALUES_ARRAY = new IndexTypeEnum[] { NORMAL, NORMAL_REV, DOMAIN, CLUSTER, IOT_TOP, IOT_NESTED, SECONDARY, ANSI, LOB, };

	public static final List<IndexTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static IndexTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexTypeEnum result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static IndexTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Values outside 0 to 8 fall through the switch and return null.
	 */
	public static IndexTypeEnum get(int value) {
		switch (value) {
			case NORMAL_VALUE: return NORMAL;
			case NORMAL_REV_VALUE: return NORMAL_REV;
			case DOMAIN_VALUE: return DOMAIN;
			case CLUSTER_VALUE: return CLUSTER;
			case IOT_TOP_VALUE: return IOT_TOP;
			case IOT_NESTED_VALUE: return IOT_NESTED;
			case SECONDARY_VALUE: return SECONDARY;
			case ANSI_VALUE: return ANSI;
			case LOB_VALUE: return LOB;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private IndexTypeEnum(int value, String name, String literal) {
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
