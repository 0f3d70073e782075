/*
 * Runs a subclass-built GEF command on the edit domain's command stack. This happens only when the
 * active editor is a DiagramEditor that adapts to CommandStack; otherwise doExecute returns null
 * without calling getCommand.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractModelHandler extends ExerdHandler {
	public boolean canHandle(final ExecutionEvent event)
			throws ExecutionException {
		boolean canHandle = HandlerUtil.getActiveEditor(event) instanceof DiagramEditor;
		// The && short-circuits, so getAdapter is called only when the editor is a DiagramEditor.
		canHandle = canHandle && HandlerUtil.getActiveEditor(event).getAdapter(
				CommandStack.class) != null;
		return canHandle;
	}

	@Override
	public Object doExecute(final ExecutionEvent event)
			throws ExecutionException {
		if (canHandle(event)) {
			return handle(event);
		}
		return null;
	}

	public abstract Command getCommand(final ExecutionEvent event)
			throws ExecutionException;

	public Object handle(final ExecutionEvent event) throws ExecutionException {
		// The stack comes from ensureCommandStack, not from the editor adapter checked in
		// canHandle.
		CommandStack commandStack = ensureCommandStack();
		Command command = getCommand(event);
		commandStack.execute(command);
		return null;
	}
}
