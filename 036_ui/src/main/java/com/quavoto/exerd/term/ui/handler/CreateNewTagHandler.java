/*
 * Command handler that adds a new tag with a default name to the active editor's dictionary, as an
 * undoable command.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.handlers.HandlerUtil;

@Deprecated
public class CreateNewTagHandler extends AbstractHandler implements IHandler {

    public Object execute(ExecutionEvent event) throws ExecutionException {
        final TermDicEditor editor = (TermDicEditor) HandlerUtil.getActiveEditor(event);
        // The active editor serves both as a TermDicEditor, for its document, and as the adapter
        // source for the command stack.
        CommandStack commandStack = HandlerUtil.getActiveEditor(event).getAdapter(CommandStack.class);

        final Tag tag = TermModelFactory.eINSTANCE.createTag();
        final TermDocument document = editor.getDocument();

        tag.setName(Messages.CreateNewTagHandler_새_태그);

        // The tag is created once, outside the command, so undo removes the same instance and redo
        // re-adds it.
        commandStack.execute(new Command() {
            @Override
            public void execute() {
                document.getTermDictionary().getTag().add(tag);
            }

            @Override
            public void undo() {
                document.getTermDictionary().getTag().remove(tag);
            }
        });
        return null;
    }
}
