/*
 * Opens the diagram-order dialog on the active editor's document inside a custom command-stack
 * session. The dialog's direct model edits are closed as one session on OK and cancelled
 * otherwise.
 */
package com.quavoto.exerd.handler.Helper;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

public class EditDiagramOrderHandler extends ExerdHandler implements IHandler {
	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.editDiagramOrder"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdEditDomain editDomain = getEditDomain();
		CCommandStack commandStack = editDomain.getCastCommandStack();
		DiagramEditor diagramEditor = editDomain.getCastEditorPart();

		DiagramOrderEditor editor = new DiagramOrderEditor(HandlerUtil.getActiveShell(event));
		editor.setInput(getEditDomain().getDocument());
		// The session starts before open so that every edit the dialog makes falls inside it.
		commandStack.startCustomSession(Messages.EditDiagramOrderHandler_1);
		if (editor.open() == Window.OK) {
			// Diagram tabs are rebuilt only when endCustomSession reports true, so the editor's
			// tabs follow the new order.
			if (commandStack.endCustomSession()) {
				diagramEditor.disposeAllTabs();
				diagramEditor.createDiagramTabs();
			}
		} else
			commandStack.cancelCustomSession();

		return null;
	}

}
