/*
 * Handles the redo command on the stack obtained through ExerdHandler.ensureCommandStack, and
 * relabels its menu item from the command stack adapted from the active DiagramEditor. doExecute
 * acts on the stack; updateElement only reads one.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class RedoHandler extends ExerdHandler implements IElementUpdater {

	@Override
	public Object doExecute(ExecutionEvent event) throws ExecutionException {
		// When no command stack is available, the command does nothing.
		if (ensureCommandStack() == null)
			return null;

		// Checking canRedo first means redo is called only when the stack holds a command to redo.
		if (ensureCommandStack().canRedo())
			ensureCommandStack().redo();

		return null;
	}

	/**
	 * Shows the label of the command that can be redone in the active diagram editor.
	 */
	public void updateElement(UIElement element, Map parameters) {
		IWorkbenchWindow window = (IWorkbenchWindow) parameters
				.get("org.eclipse.ui.IWorkbenchWindow"); //$NON-NLS-1$
		IEditorPart activeEditor = window.getActivePage().getActiveEditor();
		// Any other kind of active editor, or none at all, leaves the element's current text
		// unchanged.
		if (activeEditor != null && activeEditor instanceof DiagramEditor) {
			IWorkbenchPartSite site = activeEditor.getSite();
			CommandStack commandStack = site.getPart()
					.getAdapter(CommandStack.class);
			Command redoCommand = commandStack.getRedoCommand();
			// With no redoable command, the plain RedoHandler_2 text replaces the formatted label.
			if (redoCommand != null)
				element.setText(MessageFormat.format(Messages.RedoHandler_1,
						redoCommand.getLabel()));
			else
				element.setText(Messages.RedoHandler_2);
		}
	}
}
