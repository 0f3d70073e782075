/*
 * Toggles whether the current diagram's view settings show the column header. getCommand reads the
 * flag once when it builds the command. doExecute then writes the opposite of that captured value,
 * and getLabel picks its text from the same value. updateElement copies the flag into the
 * element's checked state whenever the active editor is a DiagramEditor that has a current
 * diagram.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.ProgrammableCommand;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class ToggleTableHeaderVisibilityHandler extends AbstractModelHandler implements IElementUpdater {

    public final static String COMMAND_ID = "com.quavoto.exerd.core.ui.toggleColumnHeaderVisible";

    public ToggleTableHeaderVisibilityHandler() {

    }

    @Override
    public Command getCommand(ExecutionEvent event) throws ExecutionException {
        Document document = (Document) getDiagramEditor().getAdapter(Document.class);
        final Diagram diagram = getEditDomain().getCurrentDiagram();
        // Captured as a final local, so execution writes !isShow as it stood when the command was
        // built, even if the setting changes before execute runs.
        final boolean isShow = diagram.getViewSettings().isShowColumnHeader();
        return new ProgrammableCommand(document) {
            @Override
            protected void doExecute() {
                diagram.getViewSettings().setShowColumnHeader(!isShow);
            }

            @Override
            public String getLabel() {
                // The label depends on the captured state: one message while the header is shown
                // (execution will hide it), the other while it is hidden.
                return isShow ? Messages.ToggleTableHeaderVisibilityHandler_1 : Messages.ToggleTableHeaderVisibilityHandler_2;
            }
        };
    }

    public void updateElement(UIElement element, Map parameters) {
        IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        if (!(activeEditor instanceof DiagramEditor)) {
            return;
        }
        DiagramEditor diagramEditor = (DiagramEditor) activeEditor;
        try {
            Diagram currentDiagram = diagramEditor.getCastEditDomain().getCurrentDiagram();
            // With no current diagram the element keeps its previous checked state.
            if (currentDiagram == null) {
                return;
            }
            boolean isShowing = currentDiagram.getViewSettings().isShowColumnHeader();
            element.setChecked(isShowing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
