/*
 * Command handler that removes the terms selected in the term editor as one undoable
 * CompoundCommand, then refreshes the term list.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

@Deprecated
public class RemoveTermHandler extends AbstractHandler {

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        TermDicEditor editor = (TermDicEditor) HandlerUtil.getActiveEditor(event);
        CommandStack commandStack = HandlerUtil.getActiveEditor(event).getAdapter(CommandStack.class);
        IStructuredSelection selection = (IStructuredSelection) editor.getTermEditor().getSelection();

        CompoundCommand command = new CompoundCommand();

        for (Object each : selection.toArray()) {
            final Term eachTerm = (Term) each;
            // Each term's own container is used, so a term is removed from whichever dictionary
            // holds it.
            final TermDictionary dic = (TermDictionary) eachTerm.eContainer();

            command.add(new Command() {
                // The index is captured when execute runs, not when the command is built. GEF
                // undoes compound commands in reverse, so several removed terms return in their
                // original order: removing A at 0 and then B at 0 is undone by inserting B at 0
                // and then A at 0.
                private int index;

                @Override
                public void execute() {
                    index = dic.getTerm().indexOf(eachTerm);
                    dic.getTerm().remove(eachTerm);
                }

                @Override
                public void undo() {
                    dic.getTerm().add(index, eachTerm);
                }
            });
        }

        // Nothing runs for an empty selection.
        if (!command.isEmpty()) {
            commandStack.execute(command);
            editor.getTermEditor().getListEditPart().refresh();
        }
        return null;
    }

}
