/*
 * Deletes the terms in the current selection through the command stack of the active editor's
 * TermDocument, as a single labeled compound. Selected items that are not terms, and terms whose
 * container is not a TermDictionary, are skipped. The editor and document are looked up only when
 * at least one removal was collected.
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

public class RemoveTermHandler extends AbstractHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    // The cast assumes the current selection is structured.
    IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);

    CCompoundCommand command = new CCompoundCommand();
    command.setLabel(Messages.RemoveTermHandler_용어_삭제);

    for (Object eachTerm : selection.toArray()) {
      if (eachTerm instanceof Term && ((Term) eachTerm).eContainer() instanceof TermDictionary) {
        command.add(new RemoveTermCommand((Term) eachTerm));
      }
    }
    if (!command.isEmpty()) {
      IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
      if (activeEditor == null) {
        return null;
      }
      // The document is obtained through the adapter; an editor that offers none leaves the
      // selection untouched.
      TermDocument doc = activeEditor.getAdapter(TermDocument.class);
      if (doc == null) {
        return null;
      }
      doc.getCommandStack().execute(command);
    }
    return null;
  }

}
