package com.quavoto.exerd.xscript.newfilewizard.templates;

/**
 * A template given in code: name, description and content are set by its maker.
 */
public class Template implements IXSTemplate {
	private String name;
	private String description;
	private String content;

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
