package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.model.product.DataType;

/**
 * Describes a data type of a database product in a content proposal: its name and the product's
 * description of it.
 */
public class DataTypeDescriptionGenerator {

	private static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$

	public String generate(DataType dataType) {
		StringBuilder result = new StringBuilder();
		if (dataType.getName() != null) {
			result.append(dataType.getName());
		}
		String description = dataType.getDescription();
		if (description != null && !description.trim().isEmpty()) {
			result.append(NL).append(NL).append(description);
		}
		return result.toString();
	}
}
