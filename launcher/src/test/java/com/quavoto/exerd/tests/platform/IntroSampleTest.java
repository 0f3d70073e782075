/*
 * Runs the sample-opening command with parameters for the bundled zip and the file to open, then
 * checks the result. The samples project and file are checked as soon as the command returns. The
 * editor is checked by polling, first for the active editor, then for the loaded document, then
 * for the drawn diagram. The editor is closed unsaved at the end.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.models.DefaultDocumentFactory;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/** Help > Open Sample Model unzips the bundled sample into the samples project and opens it, every table and relation drawn. */
public class IntroSampleTest
{
    @Test
    public void showSampleUnzipsIntoSamplesProject() throws Exception
    {
        Ui.sync(() -> {
            ICommandService commands = Ui.window().getService(ICommandService.class);
            // The command is built with its two parameters: the zip to extract and the file to
            // open from it.
            ParameterizedCommand command = ParameterizedCommand.generateCommand(
                commands.getCommand("com.quavoto.exerd.intro.showSample"), Map.of("zip", "sample", "fileToOpen", "sample.exerd"));
            return Ui.window().getService(IHandlerService.class).executeCommand(command, null);
        });
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("eXERD-Samples");
        // Checked right after executeCommand returns, so the project and file must exist by the
        // time the handler is done.
        assertTrue(project.isOpen());
        assertTrue(project.getFile("sample.exerd").exists());

        waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        DiagramEditor editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        try
        {
            // The editor starts with the shared empty document, and the real model replaces it
            // later, so the test waits for the swap.
            waitUntil(() -> editor.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
            assertEquals("com.quavoto.db.mysql", Ui.sync(() -> editor.getCastEditDomain().getDocument().getProductId()));
            GraphicalViewer viewer = editor.getGraphicalViewer();
            // Two top-level parts mean both sample tables are drawn.
            waitUntil(() -> viewer.getContents() != null && viewer.getContents().getChildren().size() == 2);
            // Each connection is counted once, at its source part, so the sum 1 means exactly one
            // relation is drawn.
            assertEquals("the relation between the two tables", (Integer)1, Ui.sync(() -> viewer.getContents().getChildren().stream()
                .mapToInt(each -> ((GraphicalEditPart)each).getSourceConnections().size()).sum()));
        }
        finally
        {
            // Closed without saving, so the sample file is left as it was extracted.
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }
}
