/*
 * Holds one input field of a script user form: its name, label, widget type, default value and any
 * extra options. A field is built either from a plain label or from a script object.
 */
package com.quavoto.exerd.xscript.context.ui;

import java.util.HashMap;
import java.util.Map;

import org.mozilla.javascript.NativeObject;

public class Field {
	public Field() {
	}
	public Field(String name, String label) {
		this.name = name;
		this.label = label;
	}
	public static Field create(String name, NativeObject value) {
		Field field = new Field();
		field.setName(name);
		// Keys default, type and label fill the matching properties, with type and label cast to
		// String; every other key goes into the option map.
		for (Object eachKey : value.keySet()) {
			Object eachValue = value.get(eachKey);
			if (eachKey.equals("default")) {
				field.setDefaultValue(eachValue);
			} else if (eachKey.equals("type")) {
				field.setType((String) eachValue);
			} else if (eachKey.equals("label")) {
				field.setLabel((String) eachValue);
			} else {
				field.optionMap.put(eachKey, eachValue);
			}
		}
		return field;
	}
	private String name;

	private String label;

	/**
	 * Used when the script object gives no type.
	 */
	private String type = "text";

	private Object defaultValue;

	private Map<Object, Object> optionMap = new HashMap<Object, Object>();

	public Object getDefaultValue() {
		return defaultValue;
	}

	public String getLabel() {
		return label;
	}

	public String getName() {
		return name;
	}

	public Map<Object, Object> getOptionMap() {
		return optionMap;
	}

	public String getType() {
		return type;
	}

	public void setDefaultValue(Object nullable) {
		this.defaultValue = nullable;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}
}
