/*
 * Command handler that adds a new term with placeholder name, description and physical name to the
 * active editor's dictionary. The term carries the tags currently shown. After the command runs, a
 * deferred task selects and reveals the new term's edit part and sends it an open request.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.editor.TermDicEditor;
import com.quavoto.exerd.term.ui.editor.part.TermEditPart;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

@Deprecated
public class CreateNewTermHandler extends AbstractHandler implements IHandler {

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        final TermDicEditor editor = (TermDicEditor) HandlerUtil.getActiveEditor(event);
        CommandStack commandStack = HandlerUtil.getActiveEditor(event).getAdapter(CommandStack.class);

        final Term term = TermModelFactory.eINSTANCE.createTerm();
        final TermDocument document = editor.getDocument();

        term.setName(Messages.CreateNewTermHandler_새_용어);
        term.setDescription(Messages.CreateNewTermHandler_용어_설명);
        term.setPhysicalName("newWord"); //$NON-NLS-1$
        // Tagging the term with the visible tags keeps it inside the current filter. Tag.ALL is
        // removed, so it is never stored on a term.
        term.getTag().addAll(editor.getTermEditor().getTagsToShow());
        term.getTag().remove(Tag.ALL);
        
        // Execute adds and undo removes the same term instance, so redo re-adds it unchanged.
        commandStack.execute(new Command() {
            @Override
            public void execute() {
                document.getTermDictionary().getTerm().add(term);
            }

            @Override
            public void undo() {
                document.getTermDictionary().getTerm().remove(term);
            }
        });

        // Runs later on the UI thread. If no edit part is registered for the term by then, nothing
        // is selected or opened.
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                TermEditPart editPart = (TermEditPart) editor.getTermEditor().getEditPartRegistry().get(term);
                if (editPart == null)
                    return;
                editor.getTermEditor().select(editPart);
                editor.getTermEditor().reveal(editPart);
                editPart.performRequest(new Request(RequestConstants.REQ_OPEN));
            }
        });

        return null;
    }

}
