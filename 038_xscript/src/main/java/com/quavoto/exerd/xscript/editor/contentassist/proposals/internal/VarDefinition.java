package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

/**
 * Where a variable is assigned in the script: the offset of the assignment and its length up to
 * the ';' that ends it.
 */
public class VarDefinition {
	private String name;
	private int position;
	private int length;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
