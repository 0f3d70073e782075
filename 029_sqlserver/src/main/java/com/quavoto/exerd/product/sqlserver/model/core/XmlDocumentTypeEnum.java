/*
 * Defines the three XML document kinds as an EMF Enumerator. Each constant carries an int value, a
 * name and a literal, and static lookups map each of those back to a constant. Every lookup
 * returns null rather than throwing when nothing matches, so callers must check the result.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum XmlDocumentTypeEnum implements Enumerator {
	UNKNOWN(0, "UNKNOWN", ""),
	CONTENT(1, "CONTENT", "CONTENT"),
	DOCUMENT(2, "DOCUMENT", "DOCUMENT");

	public static final int UNKNOWN_VALUE = 0;
	public static final int CONTENT_VALUE = 1;
	public static final int DOCUMENT_VALUE = 2;

	/**
	 * Backs both string lookups, whose linear scan follows this order; VALUES wraps the same array
	 * read-only.
	 */
	private static final XmlDocumentTypeEnum[] VALUES_ARRAY = new XmlDocumentTypeEnum[] { UNKNOWN, CONTENT, DOCUMENT, };

	public static final List<XmlDocumentTypeEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static XmlDocumentTypeEnum get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XmlDocumentTypeEnum result = VALUES_ARRAY[i];
			// Matches against toString(), which returns the literal, not the name. A null argument
			// never matches, so the method returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static XmlDocumentTypeEnum getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			XmlDocumentTypeEnum result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Example: get(2) returns DOCUMENT, while get(7) falls out of the switch and returns null.
	 */
	public static XmlDocumentTypeEnum get(int value) {
		switch (value) {
			case UNKNOWN_VALUE: return UNKNOWN;
			case CONTENT_VALUE: return CONTENT;
			case DOCUMENT_VALUE: return DOCUMENT;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XmlDocumentTypeEnum(int value, String name, String literal) {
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
