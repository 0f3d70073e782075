/*
 * Command handler that removes the selected terms and tags of the active editor through the
 * document's command stack. It keeps only the TermModel elements of the selection and builds one
 * CompoundCommand: a RemoveTermCommand per term, and for each tag other than Tag.ALL a
 * RemoveTagFromTermCommand for every term carrying that tag, followed by a RemoveTagCommand.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

@Deprecated
public class RemoveTermModelHandler extends AbstractHandler {

    public Object execute(ExecutionEvent event) throws ExecutionException {
        TermDicEditor editor = (TermDicEditor) HandlerUtil.getActiveEditor(event);
        TermDocument document = editor.getDocument();

        // The command stack comes from the document, not from the editor adapter that the other
        // handlers use.
        CommandStack commandStack = document.getCommandStack();
        IStructuredSelection selection = editor.getSelection();
        List<TermModel> selectedModels = new ArrayList<TermModel>();

        // Elements that are not TermModel instances are ignored.
        for (Object o : selection.toArray()) {
            if (o instanceof TermModel)
                selectedModels.add((TermModel) o);
        }

        Command command = getCommand(document, selectedModels);

        // The command is executed even when it is empty, such as when only Tag.ALL was selected,
        // and no list refresh follows here.
        commandStack.execute(command);
        return null;
    }

    private CompoundCommand getCommand(TermDocument document, List<TermModel> selectedModels) {
        CompoundCommand command = new CompoundCommand();

        for (TermModel eachModel : selectedModels) {
            if (eachModel instanceof Term) {
                command.add(new RemoveTermCommand((Term)eachModel));
            }
            // Every term is untagged before the tag itself is removed, so undo, running in
            // reverse, restores the tag before the term tags. Tag.ALL can never be removed.
            if (eachModel instanceof Tag && eachModel != Tag.ALL) {
                Tag tag = (Tag) eachModel;
                // Terms to untag are collected from the document's dictionary when the command is
                // built, not when it runs.
                for (Term eachTerm : document.getTermDictionary().getTerm()) {
                    if (eachTerm.getTag().contains(tag)) {
                        command.add(new RemoveTagFromTermCommand(eachTerm, tag));
                    }
                }
                command.add(new RemoveTagCommand(tag));
            }
        }
        return command;
    }

}
