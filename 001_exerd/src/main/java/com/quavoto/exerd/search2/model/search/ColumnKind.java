package com.quavoto.exerd.search2.model.search;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * カラム種類
 * @generated
 */
public enum ColumnKind implements Enumerator {
	/**
	 * 全て
	 * @see #ALL_VALUE
	 * @generated
	 * @ordered
	 */
	ALL(0, "ALL", "ALL"),

	/**
	 * 主キー
	 * @see #PK_VALUE
	 * @generated
	 * @ordered
	 */
	PK(1, "PK", "PK"),

	/**
	 * 外部キー
	 * @see #FK_VALUE
	 * @generated
	 * @ordered
	 */
	FK(2, "FK", "FK"),

	/**
	 * ユニークキー
	 * @see #UK_VALUE
	 * @generated
	 * @ordered
	 */
	UK(3, "UK", "UK");

	/**
	 * 全て
	 * @see #ALL
	 * @generated
	 * @ordered
	 */
	public static final int ALL_VALUE = 0;

	/**
	 * 主キー
	 * @see #PK
	 * @generated
	 * @ordered
	 */
	public static final int PK_VALUE = 1;

	/**
	 * 外部キー
	 * @see #FK
	 * @generated
	 * @ordered
	 */
	public static final int FK_VALUE = 2;

	/**
	 * ユニークキー
	 * @see #UK
	 * @generated
	 * @ordered
	 */
	public static final int UK_VALUE = 3;

	/**
	 * An array of all the '<em><b>Column Kind</b></em>' enumerators.
	 * @generated
	 */
	private static final ColumnKind[] VALUES_ARRAY =
		new ColumnKind[] {
			ALL,
			PK,
			FK,
			UK,
		};

	/**
	 * A public read-only list of all the '<em><b>Column Kind</b></em>' enumerators.
	 * @generated
	 */
	public static final List<ColumnKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Column Kind</b></em>' literal with the specified literal value.
	 * @generated
	 */
	public static ColumnKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Column Kind</b></em>' literal with the specified name.
	 * @generated
	 */
	public static ColumnKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Column Kind</b></em>' literal with the specified integer value.
	 * @generated
	 */
	public static ColumnKind get(int value) {
		switch (value) {
			case ALL_VALUE: return ALL;
			case PK_VALUE: return PK;
			case FK_VALUE: return FK;
			case UK_VALUE: return UK;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private final int value;

	/**
	 * @generated
	 */
	private final String name;

	/**
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * @generated
	 */
	private ColumnKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //ColumnKind
