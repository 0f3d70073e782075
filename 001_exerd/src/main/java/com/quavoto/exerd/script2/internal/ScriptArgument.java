/*
 * Holds one script argument's name, description, default value and type code, all fixed at
 * construction.
 */
package com.quavoto.exerd.script2.internal;

/**
 * One argument of an {@link ExerdScript}: the placeholder name, its type (0 text, 1 boolean), a
 * description and the default value.
 */
public class ScriptArgument {

	public static final int TYPE_TEXT = 0;
	public static final int TYPE_BOOLEAN = 1;

	private final String name;
	/**
	 * The type is stored as given; nothing checks that it is TYPE_TEXT or TYPE_BOOLEAN.
	 */
	private final int type;
	private final String description;
	private final String defaultValue;

	/**
	 * An argument made without a type is a text argument.
	 */
	public ScriptArgument(String name, String description, String defaultValue) {
		this(name, TYPE_TEXT, description, defaultValue);
	}

	public ScriptArgument(String name, int type, String description, String defaultValue) {
		this.name = name;
		this.type = type;
		this.description = description;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case; a null or any other
	 * default gives false.
	 */
	public boolean getBooleanDefaultValue() {
		return Boolean.parseBoolean(defaultValue);
	}
}
