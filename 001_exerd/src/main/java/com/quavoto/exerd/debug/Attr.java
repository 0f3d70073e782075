package com.quavoto.exerd.debug;

/**
 * One attribute of a {@link Node}, written as name="value".
 */
public class Attr {
	private String name;
	private String value;

	public Attr(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String toString() {
		return name + "=\"" + value + "\"";
	}
}
