/*
 * Enumerates eight object kinds as EMF enumerators valued 0 to 7. They can be looked up by
 * literal, by name or by int value. The string lookups compare case-sensitively with equals and
 * return null when nothing matches, including for a null argument.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum IndexedObjectType implements Enumerator {
	/**
	 * This is the only constant whose literal differs from its name: the literal "NEXT OBJECT" has
	 * a space where the name "NEXT_OBJECT" has an underscore.
	 */
	NEXT_OBJECT(0, "NEXT_OBJECT", "NEXT OBJECT"),
	INDEX(1, "INDEX", "INDEX"),
	TABLE(2, "TABLE", "TABLE"),
	CLUSTER(3, "CLUSTER", "CLUSTER"),
	VIEW(4, "VIEW", "VIEW"),
	SYNONYM(5, "SYNONYM", "SYNONYM"),
	SEQUENCE(6, "SEQUENCE", "SEQUENCE"),
	UNDEFINED(7, "UNDEFINED", "UNDEFINED");

	public static final int NEXT_OBJECT_VALUE = 0;
	public static final int INDEX_VALUE = 1;
	public static final int TABLE_VALUE = 2;
	public static final int CLUSTER_VALUE = 3;
	public static final int VIEW_VALUE = 4;
	public static final int SYNONYM_VALUE = 5;
	public static final int SEQUENCE_VALUE = 6;
	public static final int UNDEFINED_VALUE = 7;

	/**
	 * Array order equals value order, so VALUES.indexOf(TABLE) is 2.
	 */
	private static final IndexedObjectType[] VALUES_ARRAY = new IndexedObjectType[] { NEXT_OBJECT, INDEX, TABLE, CLUSTER, VIEW, SYNONYM, SEQUENCE, UNDEFINED, };

	public static final List<IndexedObjectType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which is the literal, so get("next object") returns null
	 * because matching is case-sensitive.
	 */
	public static IndexedObjectType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexedObjectType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static IndexedObjectType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			IndexedObjectType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * get(7) returns UNDEFINED, while get(8) or any other unlisted value falls through to null, so
	 * null and UNDEFINED are distinct outcomes.
	 */
	public static IndexedObjectType get(int value) {
		switch (value) {
			case NEXT_OBJECT_VALUE: return NEXT_OBJECT;
			case INDEX_VALUE: return INDEX;
			case TABLE_VALUE: return TABLE;
			case CLUSTER_VALUE: return CLUSTER;
			case VIEW_VALUE: return VIEW;
			case SYNONYM_VALUE: return SYNONYM;
			case SEQUENCE_VALUE: return SEQUENCE;
			case UNDEFINED_VALUE: return UNDEFINED;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private IndexedObjectType(int value, String name, String literal) {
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
