package com.quavoto.exerd.forward;

/**
 * One generated DDL statement: its kind (a DDLObjectConstants key such as "CREATE_TABLE") and its
 * SQL text. ForwardEngineerJob runs the value, and the key tells it how to send it.
 */
public class DDLObject {
	private final String key;
	private final String value;

	public DDLObject(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
}
