/*
 * Kinds of model: LOGICAL (0), PHYSICAL (1) and INTEGRATE (2), with names equal to literals.
 * Lookups by int, literal or name return null when nothing matches. These constants are distinct
 * from InteractionMode's LOGICAL and PHYSICAL, whose literals are lower case.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kind of model a document holds.
 */
public enum ModelType implements Enumerator {
	LOGICAL(0, "LOGICAL", "LOGICAL"),
	PHYSICAL(1, "PHYSICAL", "PHYSICAL"),
	INTEGRATE(2, "INTEGRATE", "INTEGRATE"),
	;

	public static final int LOGICAL_VALUE = 0;
	public static final int PHYSICAL_VALUE = 1;
	public static final int INTEGRATE_VALUE = 2;

	private static final ModelType[] VALUES_ARRAY =
		new ModelType[] {
			LOGICAL,
			PHYSICAL,
			INTEGRATE,
		};

	/**
	 * Unmodifiable and in value order: index 2 is INTEGRATE.
	 */
	public static final List<ModelType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * For example, 2 gives INTEGRATE, and any value outside 0 to 2 gives null.
	 */
	public static ModelType get(int value) {
		switch (value) {
			case LOGICAL_VALUE: return LOGICAL;
			case PHYSICAL_VALUE: return PHYSICAL;
			case INTEGRATE_VALUE: return INTEGRATE;
		}
		return null;
	}

	/**
	 * Matches the upper-case literal exactly, so "logical" gives null here.
	 */
	public static ModelType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ModelType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ModelType(int value, String name, String literal) {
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
