/*
 * Two modes, LOGICAL (0) and PHYSICAL (1), with upper-case names and lower-case literals. The
 * literal is what toString returns. Lookups by value, literal or name return null when nothing
 * matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Whether names and types are shown and edited as logical or physical; the literal is the lower-case word.
 */
public enum InteractionMode implements Enumerator {
	/**
	 * The literal "logical" differs in case from the name "LOGICAL", so the two lookups need
	 * different text.
	 */
	LOGICAL(0, "LOGICAL", "logical"),
	PHYSICAL(1, "PHYSICAL", "physical"),
	;

	public static final int LOGICAL_VALUE = 0;
	public static final int PHYSICAL_VALUE = 1;

	private static final InteractionMode[] VALUES_ARRAY =
		new InteractionMode[] {
			LOGICAL,
			PHYSICAL,
		};

	public static final List<InteractionMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Values other than 0 and 1 give null.
	 */
	public static InteractionMode get(int value) {
		switch (value) {
			case LOGICAL_VALUE: return LOGICAL;
			case PHYSICAL_VALUE: return PHYSICAL;
		}
		return null;
	}

	/**
	 * Case-sensitive: "physical" gives PHYSICAL, but "PHYSICAL" gives null. Use getByName for the
	 * upper-case form.
	 */
	public static InteractionMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InteractionMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InteractionMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InteractionMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private InteractionMode(int value, String name, String literal) {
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
