/*
 * Where a referenced file lives: FILE_SYSTEM (0) or WORKSPACE (1), each with equal name and
 * literal. Static lookups by value, literal or name return null when nothing matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Where a referenced file lives: the file system or the workspace.
 */
public enum FileLocationType implements Enumerator {
	FILE_SYSTEM(0, "FILE_SYSTEM", "FILE_SYSTEM"),
	WORKSPACE(1, "WORKSPACE", "WORKSPACE"),
	;

	public static final int FILE_SYSTEM_VALUE = 0;
	public static final int WORKSPACE_VALUE = 1;

	private static final FileLocationType[] VALUES_ARRAY =
		new FileLocationType[] {
			FILE_SYSTEM,
			WORKSPACE,
		};

	/**
	 * Kept in value order, so VALUES.get(1) is WORKSPACE and VALUES.indexOf(c) equals
	 * c.getValue().
	 */
	public static final List<FileLocationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Any int other than 0 or 1 gives null.
	 */
	public static FileLocationType get(int value) {
		switch (value) {
			case FILE_SYSTEM_VALUE: return FILE_SYSTEM;
			case WORKSPACE_VALUE: return WORKSPACE;
		}
		return null;
	}

	public static FileLocationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FileLocationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * A null name gives null rather than an exception, because the test is getName().equals(name).
	 */
	public static FileLocationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FileLocationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FileLocationType(int value, String name, String literal) {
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
