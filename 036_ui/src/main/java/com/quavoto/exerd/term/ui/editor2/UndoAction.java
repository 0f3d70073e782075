/*
 * Undo action tied to a GEF CommandStack. It listens to the stack from construction on and undoes
 * the top command when run. After each post-change event it relabels itself with the undo
 * command's label, or disables itself when nothing can be undone. dispose must be called to remove
 * the listener.
 */
package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Custom Undo Action
 */
public class UndoAction extends Action implements CommandStackEventListener {

	CommandStack stack;

	/**
	 * Constructor
	 *
	 * @param stack
	 */
	public UndoAction(CommandStack stack) {
		this.stack = stack;
		this.stack.addCommandStackEventListener(this);
		setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_UNDO));
		// Binds the action to the standard workbench undo command, so that command's key binding
		// triggers it.
		setActionDefinitionId("org.eclipse.ui.edit.undo"); //$NON-NLS-1$
		update();
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		stack.undo();
		// Text and enabled state are refreshed right after the undo.
		update();
	}

	/**
	 * 현재 CommandStack의 Command를 표시함
	 */
	public void update() {
		Command command = stack.getUndoCommand();
		if (command == null) {
			setText(Messages.UndoAction_작업_취소_없음);
			setEnabled(false);
		} else {
			// The label is the undo prefix followed by the command's label in single quotes.
			setText(Messages.UndoAction_취소 + " '" + command.getLabel() + "'"); //$NON-NLS-2$
			setEnabled(true);
		}
	}

	/**
	 * CommandStack 리스너를 해제한다.
	 */
	public void dispose() {
		stack.removeCommandStackEventListener(this);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.CommandStackEventListener#stackChanged(org.eclipse.gef.commands.CommandStackEvent)
	 */
	public void stackChanged(final CommandStackEvent event) {
		// Only post-change events update the label, so it reflects the stack after the change.
		if (event.isPostChangeEvent()) {
			update();
		}
	}
}
