/*
 * Command handler that deletes the tags selected in the active TermDictionaryEditor2's tag viewer
 * as one undoable compound. Each real tag is first detached from every term carrying it and then
 * removed itself. The all-tags and new-tag rows are skipped, and nothing runs when another kind of
 * editor is active.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.handler.RemoveTagCommand;
import com.quavoto.exerd.term.ui.handler.RemoveTagFromTermCommand;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class RemoveTagHandler extends AbstractHandler implements IHandler {

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
    if (!(activeEditor instanceof TermDictionaryEditor2))
      return null;
    TermDictionaryEditor2 editor = (TermDictionaryEditor2) activeEditor;

    // 1. 선택된 태그들 얻기
    ISelection selection = editor.getTagViewer().getSelection();
    // The cast assumes the tag viewer reports a structured selection.
    IStructuredSelection structSel = (IStructuredSelection) selection;
    CompoundCommand command = new CompoundCommand(Messages.RemoveTagHandler_태그_삭제);
    for (Object each : structSel.toArray()) {

      if (!(each instanceof Tag) || each == RoleModel.NEW_TAG || each == RoleModel.ALL_TAG) {
        continue;
      }
      for (Term eachTerm : editor.getDocument().getTermDictionary().getTerm()) {
        if (eachTerm.getTag().contains(each)) {
          // Detach commands are added before RemoveTagCommand, so the compound's undo, which runs
          // its commands in reverse, restores the tag before reattaching it to its terms.
          command.add(new RemoveTagFromTermCommand(eachTerm, (Tag) each));
        }
      }
      command.add(new RemoveTagCommand((Tag) each));
    }

    // Skipping an empty compound keeps a no-op entry off the undo stack.
    if (!command.isEmpty())
      editor.getDocument().getCommandStack().execute(command);
    return null;
  }

}
