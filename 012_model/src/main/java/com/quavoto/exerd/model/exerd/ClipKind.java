/*
 * EMF enumerator of clip kinds, each with an int value, a name and a literal. UNSUPPORTED is
 * declared last. Lookups by literal, by name and by int each return null when nothing matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ClipKind implements Enumerator {
	COLUMN(0, "COLUMN", "column"),
	TABLE(1, "TABLE", "table"),
	TABLE_DIAGRAM(2, "TABLE_DIAGRAM", "tableDiagram"),
	/**
	 * UNSUPPORTED takes -1 instead of continuing the 0..2 sequence, so get(-1) maps to it.
	 */
	UNSUPPORTED(-1, "UNSUPPORTED", "unsupported"),
	;

	public static final int COLUMN_VALUE = 0;
	public static final int TABLE_VALUE = 1;
	public static final int TABLE_DIAGRAM_VALUE = 2;
	public static final int UNSUPPORTED_VALUE = -1;

	private static final ClipKind[] VALUES_ARRAY =
		new ClipKind[] {
			COLUMN,
			TABLE,
			TABLE_DIAGRAM,
			UNSUPPORTED,
		};

	public static final List<ClipKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares through toString, which returns the literal, so "tableDiagram" matches
	 * TABLE_DIAGRAM but "TABLE_DIAGRAM" does not.
	 */
	public static ClipKind get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClipKind result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ClipKind getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClipKind result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static ClipKind get(int value) {
		switch (value) {
			case COLUMN_VALUE: return COLUMN;
			case TABLE_VALUE: return TABLE;
			case TABLE_DIAGRAM_VALUE: return TABLE_DIAGRAM;
			case UNSUPPORTED_VALUE: return UNSUPPORTED;
		}
		// Ints other than -1, 0, 1 and 2 return null, not UNSUPPORTED.
		return null;	
	}

	private final int value;
	private final String name;
	private final String literal;

	private ClipKind(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
