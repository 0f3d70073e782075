package com.quavoto.exerd.editor.action;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;

/**
 * Toolbar action of a diagram editor: it works on the editor's edit domain and runs its changes as
 * commands on the domain's command stack, so that they can be undone.
 */
public abstract class ExerdAction extends Action {

	private final ExerdEditDomain editDomain;

	public ExerdAction(ExerdEditDomain editDomain, String text, int style) {
		super(text, style);
		this.editDomain = editDomain;
	}

	public ExerdEditDomain getEditDomain() {
		return editDomain;
	}

	/**
	 * Runs the command on the edit domain's command stack; a null or non-executable command does
	 * nothing.
	 */
	protected void execute(Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		editDomain.getCommandStack().execute(command);
	}

	/**
	 * Brings the action's state (checked, enabled) in line with the edit domain.
	 */
	public abstract void update();

	public void dispose() {
	}
}
