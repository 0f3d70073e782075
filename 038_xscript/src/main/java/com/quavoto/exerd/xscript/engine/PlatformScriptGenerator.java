package com.quavoto.exerd.xscript.engine;

/**
 * Makes the platform script: the few global functions every script has besides the introduced
 * API. It is evaluated once per engine, after the bindings.
 */
public class PlatformScriptGenerator {

	public String generate() {
		StringBuilder result = new StringBuilder();
		// Rhino's shell print() is absent from an embedded scope; it goes to the script console.
		result.append("function print(value){\n"); //$NON-NLS-1$
		result.append("\tlog(value);\n"); //$NON-NLS-1$
		result.append("}\n"); //$NON-NLS-1$
		return result.toString();
	}
}
