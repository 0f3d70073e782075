package com.quavoto.exerd.script.wizard;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A preset batch script: its name (which may hold ${...} placeholders), its script text, and the
 * value given for each placeholder (keyed by the placeholder as written, e.g. "${x}").
 */
public class Preset {
	private final String name;
	private String script;
	private final Map<String, String> varMap = new LinkedHashMap<String, String>();

	public Preset(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public Map<String, String> getVarMap() {
		return varMap;
	}

	public String getVar(String var) {
		return varMap.get(var);
	}

	public void setVar(String var, String value) {
		varMap.put(var, value);
	}
}
