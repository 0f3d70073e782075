/*
 * Holds one parsed parameter of a script's doc comment as plain settable fields, and cuts the
 * description down to its first sentence for short displays.
 */
package com.quavoto.exerd.xscript.wizard.model;

/**
 * One "@param {type} name description" (or "@param {type} [name=default] description") of a
 * script's doc comment.
 */
public class XSDocParameter implements IDescriptable {
	private String name;
	private String type;
	private String defaultValue;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The first sentence of the description, with its period.
	 */
	public String getShortDescription() {
		if (description == null) {
			return null;
		}
		// The cut is made at the first '.' anywhere in the text. "Table name. Used as key." gives
		// "Table name.", while "see v1.2" gives "see v1.". With no period, the whole trimmed text
		// is returned.
		int firstSentenceIndex = description.indexOf("."); //$NON-NLS-1$
		if (firstSentenceIndex < 0) {
			return description.trim();
		}
		return description.substring(0, firstSentenceIndex + 1).trim();
	}

	public String getShortDescriptionWithoutPeriod() {
		if (description == null) {
			return null;
		}
		int firstSentenceIndex = description.indexOf("."); //$NON-NLS-1$
		if (firstSentenceIndex < 0) {
			return description.trim();
		}
		// Same cut, but the period is left out. "Table name. Used" gives "Table name", and a
		// description that begins with '.' gives "".
		return description.substring(0, firstSentenceIndex).trim();
	}
}
