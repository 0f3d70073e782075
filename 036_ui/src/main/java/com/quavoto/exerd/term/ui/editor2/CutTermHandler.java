/*
 * Command handler that deletes the selected terms as one undoable step. It collects each selected
 * Term whose container is a TermDictionary into a compound command and runs it on the active
 * editor's TermDocument command stack.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.ui.handler.RemoveTermCommand;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 용어 삭제 핸들러
 * 
 */
public class CutTermHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Assumes the current selection is structured; any other kind fails this cast.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);

		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.CutTermHandler_용어_삭제);

		// Items that are not terms, or terms outside a dictionary, are skipped without notice.
		for (Object eachTerm : selection.toArray()) {
			if (eachTerm instanceof Term && ((Term) eachTerm).eContainer() instanceof TermDictionary)
				command.add(new RemoveTermCommand((Term) eachTerm));
		}

		// Nothing runs when no term qualified, when no editor is active, or when the editor gives
		// no TermDocument.
		if (!command.isEmpty()) {
			IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
			if (activeEditor != null) {
				TermDocument doc = activeEditor.getAdapter(TermDocument.class);
				if (doc != null)
					doc.getCommandStack().execute(command);
			}
		}

		return null;
	}

}
