package com.quavoto.exerd.xscript.wizard.model;

/**
 * A stored script: its file name, the whole text, the text without its doc comment, the parsed
 * doc comment, and whether it ships with the program.
 */
public class XSInfo {
	private String fileName;
	private String originalScript;
	private String script;
	private XSDoc doc;
	private boolean builtin;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getOriginalScript() {
		return originalScript;
	}

	public void setOriginalScript(String originalScript) {
		this.originalScript = originalScript;
	}

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public XSDoc getDoc() {
		return doc;
	}

	public void setDoc(XSDoc doc) {
		this.doc = doc;
	}

	public boolean isBuiltin() {
		return builtin;
	}

	public void setBuiltin(boolean builtin) {
		this.builtin = builtin;
	}
}
