/*
 * Changes the active document's interaction mode to the mode given by the command's "mode"
 * parameter, or rotates to the next mode when none is given, and reports which mode is current to
 * the command's UI elements. doExecute writes the mode straight into the document configuration
 * and signals command-stack listeners. updateElement only sets each element's check state from the
 * active diagram editor's mode, leaving labels and icons as declared.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

/**
 * execute this to change the interaction mode of the active document
 * 
 */
public class ChangeInteractionModeHandler2 extends ExerdHandler implements
		IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.changeInteractionMode"; //$NON-NLS-1$

	public ChangeInteractionModeHandler2() {

	}

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		final ExerdEditDomain domain = getDiagramEditor().getCastEditDomain();
		final Document document = domain.getDocument();
		String modeStr = (String) event.getParameter("mode"); //$NON-NLS-1$
		// A missing or unknown literal yields null, which triggers rotation below; a request equal
		// to the active mode returns before any change is made.
		InteractionMode mode = InteractionMode.get(modeStr);

		InteractionMode activeMode = document.getConfiguration()
				.getInteractionMode();
		if (activeMode == mode) { // to prevent useless changing
			return null;
		}
		if (mode == null) {
			// make it rotate
			int value = activeMode.getValue();
			// The next value is wrapped by the number of modes: with two modes, value 1 becomes (1
			// + 1) % 2 = 0.
			value++;
			value %= InteractionMode.VALUES.size();
			mode = InteractionMode.get(value);
		}
		document.getConfiguration().setInteractionMode(mode);

		// force update
		getEditDomain().getCastCommandStack().simulatePostExecutionEvent();

		return null;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
		@SuppressWarnings("unchecked")
		IWorkbenchWindow window = (IWorkbenchWindow) parameters
				.get("org.eclipse.ui.IWorkbenchWindow"); //$NON-NLS-1$
		String modeStr = (String) parameters.get("mode"); //$NON-NLS-1$

		InteractionMode mode = null;
		if (modeStr != null) {
			mode = InteractionMode.get(modeStr);
		}

		IWorkbenchPage page = window.getActivePage();
		if (page == null) {
			return;
		}
		// Without an active page, or with an editor that is not a DiagramEditor, the element keeps
		// its previous check state.
		IEditorPart editorPart = page.getActiveEditor();
		if (!(editorPart instanceof DiagramEditor)) {
			return;
		}
		DiagramEditor editor = (DiagramEditor) editorPart;
		ExerdEditDomain editDomain = editor.getCastEditDomain();
		InteractionMode currentMode = null;
		// When the editor has no domain, document or configuration yet, elements are judged
		// against LOGICAL.
		if (editDomain != null && editDomain.getDocument() != null
				&& editDomain.getDocument().getConfiguration() != null) {
			currentMode = editDomain.getDocument().getConfiguration()
					.getInteractionMode();
		} else {
			// default value
			currentMode = InteractionMode.LOGICAL;
		}
		// Elements without a mode parameter compare null against the current mode, so they stay
		// unchecked whenever a mode is set.
		boolean isCurrentMode = (currentMode == mode);

		if (isCurrentMode) {
			element.setChecked(true);
		} else {
			element.setChecked(false);
		}

	}

}
