package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DiagramEditorTest.tables;
import static com.quavoto.exerd.tests.platform.DiagramEditorTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Editing in the diagram editor through the workbench's own commands, as menus and keys run them.
 */
public class EditorEditingTest
{
    private static DiagramEditor editor;
    private static Document document;

    @BeforeClass
    public static void openModel() throws Exception
    {
        editor = DiagramEditorTest.openNewModel("editingtest");
        document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
    }

    /** Runs a command in the active diagram editor; parameters as name, value pairs. */
    static Object run(String commandId, String... parameters) throws Exception
    {
        return Ui.sync(() -> {
            editor.getSite().getPage().activate(editor);
            editor.setFocus();
            Map<String, String> map = new HashMap<>();
            for(int i = 0; i < parameters.length; i += 2)
            {
                map.put(parameters[i], parameters[i + 1]);
            }
            Command command = editor.getSite().getService(ICommandService.class).getCommand(commandId);
            return editor.getSite().getService(IHandlerService.class)
                .executeCommand(ParameterizedCommand.generateCommand(command, map), null);
        });
    }

    static boolean enabled(String commandId) throws Exception
    {
        return Ui.sync(() -> editor.getSite().getService(ICommandService.class).getCommand(commandId).isEnabled());
    }

    @Test
    public void undoAndRedoFromTheEditMenu() throws Exception
    {
        int before = Ui.sync(() -> tables(document).size());
        run("com.quavoto.exerd.core.command.createTableOnDiagram");
        waitUntil(() -> tables(document).size() == before + 1);
        // The new table's name opens in a cell editor; clicking the diagram ends it.
        waitUntil(() -> ExerdDirectEditManager.getActiveDirectEditManager() != null);
        Ui.sync(() -> editor.getGraphicalViewer().getControl().forceFocus());
        waitUntil(() -> ExerdDirectEditManager.getActiveDirectEditManager() == null);
        waitUntil(() -> enabled("org.eclipse.ui.edit.undo"));
        run("org.eclipse.ui.edit.undo");
        waitUntil(() -> tables(document).size() == before);
        waitUntil(() -> enabled("org.eclipse.ui.edit.redo"));
        run("org.eclipse.ui.edit.redo");
        waitUntil(() -> tables(document).size() == before + 1);
        assertTrue(enabled("org.eclipse.ui.edit.undo"));
        assertEquals(before + 1, (int)Ui.sync(() -> tables(document).size()));
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
