/*
 * Lists preset regular expressions used as prefix and suffix patterns, each with a display name,
 * and maps a stored regex back to its entry.
 */
package com.quavoto.exerd.term.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PrefixPattern {

	/**
	 * LEFT_OF_COLON and RIGHT_OF_COLON share one label; USER holds an empty pattern, so
	 * getByValue("") returns USER.
	 */
	BRACKET(Messages.브라켓, "\\[[^]]*\\]"), LEFT_OF_COLON(Messages.콜론, "[^:]*:"), RIGHT_OF_COLON(Messages.콜론, ":[^:]*"), ROUND(Messages.괄호, "\\([^)]*\\)"), USER(Messages.사용자_지정, "");

	/**
	 * Sets the listing order, which differs from declaration order by placing ROUND second.
	 */
	private static final PrefixPattern[] VALUES_ARRAY = new PrefixPattern[] { BRACKET, ROUND, LEFT_OF_COLON, RIGHT_OF_COLON, USER, };
	public static final List<PrefixPattern> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private String name;
	private String value;

	PrefixPattern(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public static PrefixPattern getByValue(String value) {

		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			PrefixPattern result = VALUES_ARRAY[i];
			if (result.getValue().equals(value))
				return result;
		}

		// value stored by earlier versions for ROUND
		if ("\\([^]]*\\)".equals(value))
			return ROUND;

		return null;
	}

}
