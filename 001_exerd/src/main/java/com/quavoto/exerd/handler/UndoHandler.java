/*
 * Undoes the last command on the active editor's command stack and labels the undo element after
 * that command. doExecute does nothing when there is no stack or nothing to undo. updateElement
 * reads the stack through the active DiagramEditor's part adapter and puts the pending undo
 * command's label into the element text.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class UndoHandler extends ExerdHandler implements IElementUpdater {

    public UndoHandler() {
    }

    @Override
    public Object doExecute(ExecutionEvent event) throws ExecutionException {
        // A missing command stack ends execution without doing anything.
        if (ensureCommandStack() == null) {
            return null;
        }
        // Undo runs only when the stack reports something undoable, so an empty history is a
        // no-op.
        if (ensureCommandStack().canUndo()) {
            ensureCommandStack().undo();
        }
        return null;
    }

    public void updateElement(UIElement element, Map parameters) {
        // The workbench window comes from the parameters map, keyed by the IWorkbenchWindow class
        // name.
        IWorkbenchWindow window = (IWorkbenchWindow) parameters.get(IWorkbenchWindow.class.getName());
        IEditorPart activeEditor = window.getActivePage().getActiveEditor();
        if (activeEditor == null || !(activeEditor instanceof DiagramEditor)) {
            return;
        }
        IWorkbenchPartSite site = activeEditor.getSite();
        CommandStack commandStack = (CommandStack) site.getPart().getAdapter(CommandStack.class);
        Command undoCommand = commandStack.getUndoCommand();
        // With a pending undo command its label is inserted into the formatted text; otherwise the
        // element falls back to the plain message.
        if (undoCommand != null) {
            element.setText(MessageFormat.format(Messages.UndoHandler_1, undoCommand.getLabel()));
        } else {
            element.setText(Messages.UndoHandler_2);
        }
    }
}
