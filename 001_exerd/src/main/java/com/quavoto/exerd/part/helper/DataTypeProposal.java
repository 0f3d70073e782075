/*
 * A replacement proposal with a separate display label, which defaults to the content, and a
 * cursor that lands just inside the first parenthesis.
 */
package com.quavoto.exerd.part.helper;

import com.quavoto.exerd.library.ui.jface.ReplaceProposal;

/**
 * 如果制定了Syntax，则使用Syntax的expression作为Content。 提供一个label是
 * 为了在显示问题描述时能友好的显示问题 如果为datatype的expression并非原型，那么描述应该提供datatype的原型
 */
public class DataTypeProposal extends ReplaceProposal {

	private final String label;

	public DataTypeProposal(String content) {
		this(content, content, Messages.DataTypeProposal_0);
	}

	public DataTypeProposal(String content, String description) {
		this(content, content, description);
	}

	public DataTypeProposal(String content, String label, String description) {
		super(content, description);
		this.label = label;
	}

	@Override
	public String getLabel() {
		return label;
	}

	/**
	 * Returns the same label whatever the argument.
	 */
	public String getLabel(Object o) {
		return label;
	}

	@Override
	public int getCursorPosition() {
		// For "DECIMAL(p,s)" the '(' is at index 7, so the cursor goes to 8, right after it;
		// without a parenthesis the cursor goes to the end.
		int lparenIndex = getContent().indexOf("(");
		if (lparenIndex == -1) {
			return getContent().length();
		} else {
			return lparenIndex + 1;
		}
	}

}
