/*
 * Direct-edit policy for one string attribute of a term. The editor starts from the attribute's
 * current value, and a commit becomes a command that stores the trimmed text. Subclasses reuse the
 * host cast and the welcome message.
 */
package com.quavoto.exerd.term.ui.editor.part;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;

@Deprecated
public class StringTermAttributeDirectEditPolicy extends DirectEditPolicy implements EditPolicy {
	private final String welcomeMessage;

	public StringTermAttributeDirectEditPolicy(String welcomeMessage) {
		this.welcomeMessage = welcomeMessage;
	}

	@Override
	public String doGetEditorValue() {
		String value = (String) getHost().getModel().getValue();
		// A null model value appears as an empty editor instead of failing.
		if (value == null)
			value = "";
		return value;
	}

	@Override
	public String doValidate(String currentEditingValue) {
		return super.doValidate(currentEditingValue);
	}

	@Override
	protected Command getCommitCommand(final String editingValue) {
		return new Command() {
			// Captured when the command is created, before execute, so undo restores the value
			// present at commit time, including null.
			private String old = (String) getHost().getModel().getValue();

			@Override
			public void execute() {
				getHost().getModel().setValue(editingValue.trim());
			}

			@Override
			public void undo() {
				getHost().getModel().setValue(old);
			}
		};
	}

	@Override
	public TermAttributeEditPart getHost() {
		return (TermAttributeEditPart) super.getHost();
	}

	@Override
	public String getWelcomeMessage() {
		return welcomeMessage;
	}
}
