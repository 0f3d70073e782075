/*
 * Command handler that removes the tags selected in the tag navigator from their dictionary. For
 * each tag it first untags every term that carries it, then removes the tag itself. All steps go
 * into one CompoundCommand, so a single undo restores both. Tag.ALL is skipped.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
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
public class RemoveTagHandler extends AbstractHandler {
    public Object execute(ExecutionEvent event) throws ExecutionException {
        TermDicEditor editor = (TermDicEditor) HandlerUtil.getActiveEditor(event);
        CommandStack commandStack = HandlerUtil.getActiveEditor(event).getAdapter(CommandStack.class);
        // Every selected element is cast to Tag, so the navigator selection is expected to hold
        // tags only.
        IStructuredSelection selection = (IStructuredSelection) editor.getTagNavigator().getSelection();

        CompoundCommand command = new CompoundCommand();

        for (Object each : selection.toArray()) {
            final Tag eachTag = (Tag) each;
            final TermDictionary dic = (TermDictionary) eachTag.eContainer();

            if (eachTag == Tag.ALL)
                continue;

            for (final Term eachTerm : dic.getTerm()) {
                if (eachTerm.getTag().contains(eachTag)) {
                    command.add(new RemoveTagFromTermCommand(eachTerm, eachTag));
                }
            }
            command.add(new Command() {
                // The tag's position is captured when execute runs, so undo puts it back at the
                // same index and tag order is kept.
                private int index;

                @Override
                public void execute() {
                    index = dic.getTag().indexOf(eachTag);
                    dic.getTag().remove(eachTag);
                }

                @Override
                public void undo() {
                    dic.getTag().add(index, eachTag);
                }
            });
        }

        // An empty command, for example when only Tag.ALL was selected, is not executed and
        // triggers no refresh.
        if (!command.isEmpty()) {
            commandStack.execute(command);
            editor.getTagNavigator().getViewer().getListEditPart().refresh();
        }
        
        return null;
    }
}
