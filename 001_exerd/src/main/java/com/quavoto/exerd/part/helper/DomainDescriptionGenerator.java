package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.exerd.Domain;

/**
 * Describes a domain in a content proposal: its name, the data type, default value and not-null
 * flag it suggests, and its comment.
 */
public class DomainDescriptionGenerator {

	private static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$

	public String generate(Domain domain) {
		StringBuilder result = new StringBuilder();
		result.append(nullToEmpty(domain.getName()));
		appendLine(result, "Data type", domain.getSuggestedDataType()); //$NON-NLS-1$
		appendLine(result, "Default value", domain.getSuggestedDefaultValue()); //$NON-NLS-1$
		result.append(NL).append("Not null: ").append(domain.isNotNull() ? "yes" : "no"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String comment = domain.getComment();
		if (comment != null && !comment.trim().isEmpty()) {
			result.append(NL).append(NL).append(comment);
		}
		return result.toString();
	}

	private static void appendLine(StringBuilder result, String label, String value) {
		if (value != null && !value.isEmpty()) {
			result.append(NL).append(label).append(": ").append(value); //$NON-NLS-1$
		}
	}

	private static String nullToEmpty(String value) {
		return value == null ? "" : value; //$NON-NLS-1$
	}
}
