/*
 * Drives one diagram editor, opened once for the whole class, through the workbench's commands, as
 * menus and keys would run them. Every UI call goes through Ui.sync, and effects that arrive later
 * are polled with waitUntil. The tests run in name order and share the editor's diagram, so each
 * one may find tables left by earlier ones; tests that need an empty diagram select everything and
 * delete it first. The helpers run, select, click, newTable, endDirectEdit, popupItems and
 * quickEdit all act on the static editor field. Tests that work in a second editor point that
 * field at it for a while and set it back in finally. The editor is closed without saving after
 * the last test.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DiagramEditorTest.tables;
import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.clipboard.ExerdModelTransfer;
import com.quavoto.exerd.command.ChangeLocationCommand;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.handler.DiagramSelectDialog;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.palette.ExerdPaletteRoot;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;
import com.quavoto.exerd.library.QuickEditDialog;
import com.quavoto.exerd.propertyPages.PropertyDialog;
import com.quavoto.exerd.figure.CrowFootAnchor;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.part.helper.SelfConnectionRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Editing in the diagram editor through the workbench's own commands, as menus and keys run them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EditorEditingTest
{
    /**
     * Read by every helper. A test may point it at another editor for a while but must set it back
     * in finally, or later tests would act on a closed editor.
     */
    static DiagramEditor editor;
    /**
     * The document of the class's own editor; it does not change when editor is pointed at another
     * editor for a while.
     */
    private static Document document;

    @BeforeClass
    public static void openModel() throws Exception
    {
        // Opened once for all tests, so state built up by one test is what the next one finds.
        editor = DiagramEditorTest.openNewModel("editingtest");
        document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
    }

    /** Runs a command in the active diagram editor; parameters as name, value pairs. */
    static Object run(String commandId, String... parameters) throws Exception
    {
        // The editor is activated and focused first, so the handler service resolves its handlers
        // for this editor as the active part.
        return Ui.sync(() -> {
            editor.getSite().getPage().activate(editor);
            editor.setFocus();
            Map<String, String> map = new HashMap<>();
            // Parameters are read in pairs, name at even indices and value at odd ones; for
            // example run(id, "mode", "physical") gives {mode=physical}.
            for(int i = 0; i < parameters.length; i += 2)
            {
                map.put(parameters[i], parameters[i + 1]);
            }
            Command command = editor.getSite().getService(ICommandService.class).getCommand(commandId);
            // The handler's return value is passed back, and exceptions from executeCommand reach
            // the caller of run.
            return editor.getSite().getService(IHandlerService.class)
                .executeCommand(ParameterizedCommand.generateCommand(command, map), null);
        });
    }

    /** Runs a command later, so that the dialog it opens can be worked while it waits. */
    static void runLater(String commandId, String... parameters)
    {
        // asyncExec returns at once, so the test thread can wait for the dialog that the command
        // opens and blocks on. A failure is wrapped in IllegalStateException and thrown on the UI
        // thread, not in the test.
        Display.getDefault().asyncExec(() -> {
            try
            {
                run(commandId, parameters);
            }
            catch(Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A table made with the editor's command as the diagram's context menu runs it, its name's cell editor ended by a click on the diagram. */
    static TableDiagram newTable() throws Exception
    {
        // The new entry is expected to be appended, so its index is the count taken before the
        // command.
        int before = Ui.sync(() -> entries().size());
        // Passes the same "with" = "popup" parameter as the diagram's context menu.
        run("com.quavoto.exerd.core.command.createTableOnDiagram", "com.quavoto.exerd.ui.commands.commandParameter.with", "popup");
        waitUntil(() -> entries().size() == before + 1);
        endDirectEdit();
        return (TableDiagram)Ui.sync(() -> entries().get(before));
    }

    /**
     * Waits until a new entry's cell editor is open and no context jobs are left, moves the
     * keyboard focus to the canvas, which ends the edit, then waits until the edit is over.
     */
    static void endDirectEdit() throws Exception
    {
        // The editor's context jobs (off while a cell editor shows) run in turn, as they do at a person's pace.
        waitUntil(() -> ExerdDirectEditManager.getActiveDirectEditManager() != null && !contextJobs());
        // With no window manager the shell gets the keyboard back only when asked (after a dialog or another view).
        Ui.sync(() -> {
            editor.getGraphicalViewer().getControl().getShell().forceActive();
            return editor.getGraphicalViewer().getControl().forceFocus();
        });
        waitUntil(() -> ExerdDirectEditManager.getActiveDirectEditManager() == null && !contextJobs());
    }

    static boolean contextJobs()
    {
        // Finds jobs of the editor's family whose class name starts with the manager's class name,
        // so nested and anonymous job classes declared in it count as well.
        return Arrays.stream(Job.getJobManager().find(editor)).anyMatch(j -> j.getClass().getName().startsWith(ExerdDirectEditManager.class.getName()));
    }

    static List<DiagramEntry> entries()
    {
        // The current diagram's live list of entries; callers read it on the UI thread.
        return editor.getCastEditDomain().getCurrentDiagram().getDiagramEntry();
    }

    static void select(Object... models) throws Exception
    {
        Ui.sync(() -> {
            List<Object> parts = new ArrayList<>();
            for(Object model : models)
            {
                // Each model is mapped to its edit part through the viewer's registry, in the
                // order given.
                parts.add(editor.getGraphicalViewer().getEditPartRegistry().get(model));
            }
            editor.getGraphicalViewer().setSelection(new StructuredSelection(parts));
            return null;
        });
    }

    static boolean enabled(String commandId) throws Exception
    {
        // Reports whether the command's current handler is enabled, the same state that greys out
        // a menu item.
        return Ui.sync(() -> editor.getSite().getService(ICommandService.class).getCommand(commandId).isEnabled());
    }

    /**
     * Creates a table, then undoes and redoes it through the Edit menu's commands, checking the
     * table count at each step.
     */
    @Test
    public void editMenuUndoAndRedo() throws Exception
    {
        int before = Ui.sync(() -> tables(document).size());
        run("com.quavoto.exerd.core.command.createTableOnDiagram");
        waitUntil(() -> tables(document).size() == before + 1);
        // The new table's name opens in a cell editor; clicking the diagram ends it.
        endDirectEdit();
        // Undo becomes enabled only after the command stack changes, so the test waits for it
        // rather than running undo straight away.
        waitUntil(() -> enabled("org.eclipse.ui.edit.undo"));
        run("org.eclipse.ui.edit.undo");
        waitUntil(() -> tables(document).size() == before);
        waitUntil(() -> enabled("org.eclipse.ui.edit.redo"));
        run("org.eclipse.ui.edit.redo");
        waitUntil(() -> tables(document).size() == before + 1);
        assertTrue(enabled("org.eclipse.ui.edit.undo"));
        assertEquals(before + 1, (int)Ui.sync(() -> tables(document).size()));
    }

    /** With two editors open, undo in the active one undoes its own command, whichever editor ended a cell edit last. */
    @Test
    public void undoActsOnTheActiveEditorOnly() throws Exception
    {
        // Opening the second editor makes it the active one.
        DiagramEditor other = DiagramEditorTest.openNewModel("editingtest2");
        try
        {
            Document otherDocument = Ui.sync(() -> other.getCastEditDomain().getDocument());
            // Runs the command through the other editor's handler service directly, since run()
            // always targets the field editor.
            Ui.sync(() -> other.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null));
            waitUntil(() -> tables(otherDocument).size() == 1);
            DiagramEditor self = editor;
            // endDirectEdit reads the field, so pointing it at other ends the other editor's cell
            // edit.
            editor = other; // its table's name editor ended as in this editor
            try
            {
                endDirectEdit();
            }
            finally
            {
                editor = self;
            }
            // Creates a table here after the other editor's edit, so the last cell edit to end is
            // this editor's; the undo in the other editor must still undo only its own table.
            newTable(); // this editor's cell editor ends last
            int before = Ui.sync(() -> tables(document).size());
            Ui.sync(() -> {
                other.getSite().getPage().activate(other);
                return other.getSite().getService(IHandlerService.class).executeCommand("org.eclipse.ui.edit.undo", null);
            });
            waitUntil(() -> tables(otherDocument).isEmpty());
            // The count is taken before the undo, so any table lost from this document would show.
            assertEquals("this editor's tables stay", before, (int)Ui.sync(() -> tables(document).size()));
        }
        finally
        {
            Ui.sync(() -> other.getSite().getPage().closeEditor(other, false));
        }
    }

    /** Undo still works after a property dialog opened over a new table's name editor. */
    @Test
    public void undoAfterAPropertyDialogOverACellEditor() throws Exception
    {
        int before = Ui.sync(() -> tables(document).size());
        run("com.quavoto.exerd.core.command.createTableOnDiagram", "com.quavoto.exerd.ui.commands.commandParameter.with", "popup");
        // Waits for the new table's cell editor to be open with its jobs settled, so the property
        // dialog opens over an active cell edit.
        waitUntil(() -> tables(document).size() == before + 1 && ExerdDirectEditManager.getActiveDirectEditManager() != null && !contextJobs());
        select(Ui.sync(() -> entries().get(entries().size() - 1)));
        // The property dialog is modal; running the command later lets this thread find the dialog
        // and close it.
        runLater("org.eclipse.ui.file.properties");
        PropertyDialog[] dialog = new PropertyDialog[1];
        waitUntil(() -> {
            Shell shell = Display.getCurrent().getActiveShell();
            if(shell != null && shell.getData() instanceof PropertyDialog)
            {
                dialog[0] = (PropertyDialog)shell.getData();
            }
            return dialog[0] != null;
        });
        // Opening the dialog ends the cell edit; the test waits for that before closing the
        // dialog.
        waitUntil(() -> ExerdDirectEditManager.getActiveDirectEditManager() == null && !contextJobs());
        Ui.sync(() -> dialog[0].close());
        // what the dialog's pages set on opening (a product's table tab) is one undo, the new table the next
        for(int i = 0; i < 2 && Ui.sync(() -> tables(document).size()) != before; i++)
        {
            waitUntil(() -> enabled("org.eclipse.ui.edit.undo"));
            run("org.eclipse.ui.edit.undo");
        }
        waitUntil(() -> tables(document).size() == before);
    }

    /** Columns copied from this MySQL model and pasted into a table of an Oracle model take the Oracle data types. */
    @Test
    public void columnsPastedIntoAnotherProductsModelTakeItsDataTypes() throws Exception
    {
        TableDiagram table = newTable();
        com.quavoto.exerd.model.exerd.Column column = Ui.sync(() -> {
            // The column is built and added through the command stack rather than the UI, so it
            // gets a known name and type.
            com.quavoto.exerd.model.exerd.Column each = com.quavoto.exerd.model.exerd.ExerdFactory.eINSTANCE.createColumn();
            each.setPhysicalName("TITLE", false);
            each.setDataType("VARCHAR(40)");
            editor.getCastEditDomain().getCommandStack().execute(new com.quavoto.exerd.command.DAddColumnCommand(table.getTable(), each));
            return each;
        });
        // select() looks up edit parts, so the test waits until the column has one.
        waitUntil(() -> editor.getGraphicalViewer().getEditPartRegistry().get(column) != null);
        select(column);
        run("org.eclipse.ui.edit.copy");
        waitUntil(() -> {
            // A new Clipboard is made on each poll and disposed at once; only a Clip of kind
            // COLUMN counts, so content from an earlier copy of a table does not end the wait.
            Clipboard clipboard = new Clipboard(Display.getCurrent());
            Object copied = clipboard.getContents(ExerdModelTransfer.getInstance());
            clipboard.dispose();
            return copied instanceof com.quavoto.exerd.model.exerd.Clip
                && ((com.quavoto.exerd.model.exerd.Clip)copied).getKind() == com.quavoto.exerd.model.exerd.ClipKind.COLUMN;
        });

        DiagramEditor self = editor;
        Ui.sync(() -> {
            // The project is created only if it is missing, then opened, so a second run reuses
            // it.
            org.eclipse.core.resources.IProject project = org.eclipse.core.resources.ResourcesPlugin.getWorkspace().getRoot().getProject("editingtestoracle");
            if(!project.exists())
            {
                project.create(null);
            }
            project.open(null);
            // The product preference is set before the wizard is made; the wait below checks that
            // the new model's product really is Oracle 10g.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.oracle_10g");
            com.quavoto.exerd.wizard.NewEXerdWizard wizard = new com.quavoto.exerd.wizard.NewEXerdWizard();
            wizard.init(org.eclipse.ui.PlatformUI.getWorkbench(), new StructuredSelection(project));
            org.eclipse.jface.wizard.WizardDialog dialog = new org.eclipse.jface.wizard.WizardDialog(Ui.window().getShell(), wizard);
            // create() builds the wizard's pages without opening the dialog, so performFinish can
            // be called straight away.
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // The new model opens in its own DiagramEditor, which becomes the active editor in place
        // of self.
        waitUntil(() -> Ui.window().getActivePage().getActiveEditor() != self && Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        try
        {
            waitUntil(() -> "com.quavoto.db.oracle_10g".equals(editor.getCastEditDomain().getDocument().getProductId()));
            OracleForwardWizardTest.documentStays(editor);
            TableDiagram target = newTable();
            select(target);
            run("org.eclipse.ui.edit.paste");
            waitUntil(() -> target.getTable().getColumns().stream().anyMatch(c -> "TITLE".equals(c.getPhysicalName())));
            // The MySQL type VARCHAR(40) must arrive as the Oracle type VARCHAR2(40) after the
            // paste.
            assertEquals("VARCHAR2(40)", Ui.sync(() -> target.getTable().getColumns().stream()
                .filter(c -> "TITLE".equals(c.getPhysicalName())).findFirst().get().getDataType()));
        }
        finally
        {
            // The Oracle editor is closed without saving and the field set back, whether or not
            // the paste worked.
            DiagramEditor opened = editor;
            editor = self;
            Ui.sync(() -> opened.getSite().getPage().closeEditor(opened, false));
            // the next copy is awaited on an empty clipboard: only the clipboard's owner empties it
            Ui.sync(() -> {
                Clipboard clipboard = new Clipboard(Display.getCurrent());
                // Setting contents first makes this process the clipboard's owner, so
                // clearContents can empty it.
                clipboard.setContents(new Object[] { " " }, new org.eclipse.swt.dnd.Transfer[] { org.eclipse.swt.dnd.TextTransfer.getInstance() });
                clipboard.clearContents();
                clipboard.dispose();
                return null;
            });
        }
    }

    @Test
    public void copyPasteAndDelete() throws Exception
    {
        TableDiagram table = newTable();
        // Counts of entries and tables are taken before the copy, so the paste can be checked to
        // add exactly one of each.
        int entries = Ui.sync(() -> entries().size());
        int tables = Ui.sync(() -> tables(document).size());
        select(table);
        run("org.eclipse.ui.edit.copy");
        waitUntil(() -> {
            Clipboard clipboard = new Clipboard(Display.getCurrent());
            Object copied = clipboard.getContents(ExerdModelTransfer.getInstance());
            clipboard.dispose();
            return copied != null;
        });
        run("org.eclipse.ui.edit.paste");
        // The paste adds one entry to the diagram; the assertion after it checks that the model
        // also has one more table, not a second view of the same one.
        waitUntil(() -> entries().size() == entries + 1);
        assertEquals("the pasted table is a new table of the model", tables + 1, (int)Ui.sync(() -> tables(document).size()));
        // Select all and delete empties the diagram, so the tests after this one, in name order,
        // start without these tables.
        run("org.eclipse.ui.edit.selectAll");
        run("org.eclipse.ui.edit.delete");
        waitUntil(() -> entries().isEmpty());
    }

    /** A column type that the copied model's product has no logical type for is kept when the table is pasted into a model of another product. */
    @Test
    public void pasteIntoAnotherProductKeepsTheDataType() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        run("com.quavoto.exerd.core.command.createColumn");
        waitUntil(() -> table.getTable().getColumns().size() == 1);
        endDirectEdit();
        Ui.sync(() -> {
            // The type is set on the model directly, not through the command stack.
            table.getTable().getColumns().get(0).setDataType("NCHAR(10)");
            return null;
        });
        select(table);
        run("org.eclipse.ui.edit.copy");
        MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.oracle_10g");
        DiagramEditor other = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        try
        {
            Document otherDocument = Ui.sync(() -> other.getCastEditDomain().getDocument());
            DiagramEditor self = editor;
            // endDirectEdit and paste both act on the field, so it points at the Oracle editor
            // until they are done.
            editor = other;
            try
            {
                endDirectEdit();
                run("org.eclipse.ui.edit.paste");
            }
            finally
            {
                editor = self;
            }
            // The target model must end up with two tables: the one it had and the pasted one.
            waitUntil(() -> tables(otherDocument).size() == 2);
            // the pasted table's column is the other model's only column
            assertEquals("NCHAR(10)", Ui.sync(() -> tables(otherDocument).stream().flatMap(t -> t.getColumns().stream()).findFirst().get().getDataType()));
        }
        finally
        {
            Ui.sync(() -> other.getSite().getPage().closeEditor(other, false));
        }
    }

    @Test
    public void columnPrimaryKeyAndAlign() throws Exception
    {
        TableDiagram first = newTable();
        select(first);
        run("com.quavoto.exerd.core.command.createColumn");
        waitUntil(() -> first.getTable().getColumns().size() == 1);
        // A new primary key column while the new column's name is edited: the edit is committed first.
        run("com.quavoto.exerd.core.command.createPrimaryKey");
        waitUntil(() -> first.getTable().getColumns().size() == 2);
        assertEquals(2, (int)Ui.sync(() -> first.getTable().getColumns().size()));
        // Exactly one primary key column: the one just created, not the plain column that was
        // being edited.
        assertEquals(1, (int)Ui.sync(() -> (int)first.getTable().getColumns().stream().filter(c -> c.isPrimaryKeyColumn()).count()));
        select(first);
        // Sorting moves primary key columns to the front; the wait is for the key column to be at
        // index 0.
        run("com.quavoto.exerd.core.command.sortPrimaryKey");
        waitUntil(() -> first.getTable().getColumns().get(0).isPrimaryKeyColumn());

        TableDiagram second = newTable();
        Ui.sync(() -> {
            // Moves the second table to (400, 300) through the command stack, so that it is
            // clearly apart from the first before they are aligned.
            editor.getCastEditDomain().getCastCommandStack().execute(new ChangeLocationCommand(second, new Point(400, 300)));
            return null;
        });
        select(second, first);
        run("com.quavoto.exerd.core.command.align", "com.quavoto.exerd.ui.commands.align.type", "left");
        waitUntil(() -> first.getLocation().x == second.getLocation().x);
        // A left alignment only changes x, so the second table's y must still be 300.
        assertEquals(300, (int)Ui.sync(() -> second.getLocation().y));
    }

    /** A second primary key column comes after the first in the key: their entry indices are 0 and 1. */
    @Test
    public void aSecondPrimaryKeyColumnComesSecondInTheKey() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        run("com.quavoto.exerd.core.command.createPrimaryKey");
        waitUntil(() -> table.getTable().getColumns().size() == 1);
        run("com.quavoto.exerd.core.command.createPrimaryKey");
        waitUntil(() -> table.getTable().getColumns().size() == 2);
        // The entry indices are sorted before comparing, so the check does not depend on the order
        // of the membership list.
        assertEquals(Arrays.asList(0, 1), Ui.sync(() -> table.getTable().getPrimaryKeyColumnGroup().getMembership().stream()
            .map(m -> m.getEntryIndex()).sorted().collect(Collectors.toList())));
    }

    @Test
    public void automaticLayoutMovesTheTables() throws Exception
    {
        TableDiagram first = newTable();
        TableDiagram second = newTable();
        Point before = Ui.sync(() -> second.getLocation().getCopy());
        run("com.quavoto.exerd.core.ui.command.autoAllocate");
        // Passes once the layout has separated the two tables and moved the second from where it
        // was made.
        waitUntil(() -> !first.getLocation().equals(second.getLocation()) && !second.getLocation().equals(before));
    }

    @Test
    public void logicalAndPhysicalMode() throws Exception
    {
        // the values the mode menu passes; choosing the active mode keeps it
        run("com.quavoto.exerd.core.ui.command.changeInteractionMode", "mode", "physical");
        assertEquals(InteractionMode.PHYSICAL, Ui.sync(() -> document.getConfiguration().getInteractionMode()));
        run("com.quavoto.exerd.core.ui.command.changeInteractionMode", "mode", "physical");
        assertEquals(InteractionMode.PHYSICAL, Ui.sync(() -> document.getConfiguration().getInteractionMode()));
        // the key's form, with no mode, rotates
        run("com.quavoto.exerd.core.ui.command.changeInteractionMode");
        // From physical, the rotation gives logical.
        assertEquals(InteractionMode.LOGICAL, Ui.sync(() -> document.getConfiguration().getInteractionMode()));
    }

    @Test
    public void propertyDialogOfATable() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        // The property dialog is modal, so it is opened later while this thread waits for it to
        // become the active shell.
        runLater("org.eclipse.ui.file.properties");
        waitUntil(() -> Display.getCurrent().getActiveShell() != null
            && Display.getCurrent().getActiveShell().getData() instanceof PropertyDialog);
        PropertyDialog dialog = Ui.sync(() -> (PropertyDialog)Display.getCurrent().getActiveShell().getData());
        // The first Tree found depth-first is taken to be the dialog's page list.
        Tree pages = Ui.sync(() -> find(dialog.getShell(), Tree.class));
        assertTrue("the dialog lists the table's pages", Ui.sync(() -> pages.getItemCount()) > 0);
        Ui.sync(() -> dialog.close());
    }

    @Test
    public void renameATableAndAddADiagramTab() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        // Types CUSTOMER as the physical name in the quick-edit dialog and presses OK.
        quickEdit("com.quavoto.exerd.core.ui.command.setName", "CUSTOMER");
        waitUntil(() -> "CUSTOMER".equals(table.getTable().getPhysicalName()));
        int tabs = Ui.sync(() -> editor.getFolder().getItemCount());
        quickEdit("com.quavoto.exerd.core.command.newDiagramTab", "ORDERS");
        // Passes only when there is one more tab and the document's opened diagrams include one
        // named ORDERS.
        waitUntil(() -> editor.getFolder().getItemCount() == tabs + 1
            && editor.getCastEditDomain().getDocument().getOpenedDiagrams().stream().anyMatch(d -> "ORDERS".equals(d.getPhysicalName())));
        Ui.sync(() -> {
            // Setting a tab folder's selection from code sends no Selection event, so the event is
            // sent by hand; index tabs is the tab just added at the end.
            editor.getFolder().setSelection(tabs);
            editor.getFolder().notifyListeners(SWT.Selection, new Event());
            return null;
        });
        waitUntil(() -> "ORDERS".equals(editor.getCastEditDomain().getCurrentDiagram().getPhysicalName()));
        // the tab menu's Switch Diagram: another diagram chosen in its dialog
        Shell switchDialog = EditorJobsTest.runToDialog("com.quavoto.exerd.core.command.switchDiagram", DiagramSelectDialog.class);
        // Waits for more than one diagram in the list, so there is another one to pick.
        waitUntil(() -> find(switchDialog, Table.class).getItemCount() > 1);
        Ui.sync(() -> {
            Table list = find(switchDialog, Table.class);
            for(int i = 0; i < list.getItemCount(); i++)
            {
                // Picks the first listed diagram that is not ORDERS, ignoring case.
                if(!list.getItem(i).getText().toUpperCase().contains("ORDERS"))
                {
                    list.setSelection(i);
                    Event event = new Event();
                    // The event carries the item, as a click would.
                    event.item = list.getItem(i);
                    list.notifyListeners(SWT.Selection, event);
                    break;
                }
            }
            return null;
        });
        EditorJobsTest.press(switchDialog, IDialogConstants.OK_ID);
        waitUntil(() -> !"ORDERS".equals(editor.getCastEditDomain().getCurrentDiagram().getPhysicalName()));
        Ui.sync(() -> {
            // Goes back to the ORDERS tab, so that the closeDiagram below closes it.
            editor.getFolder().setSelection(tabs);
            editor.getFolder().notifyListeners(SWT.Selection, new Event());
            return null;
        });
        waitUntil(() -> "ORDERS".equals(editor.getCastEditDomain().getCurrentDiagram().getPhysicalName()));
        run("com.quavoto.exerd.core.command.closeDiagram");
        // The tab count is back to where it started, and the current diagram is no longer ORDERS.
        waitUntil(() -> editor.getFolder().getItemCount() == tabs && !"ORDERS".equals(editor.getCastEditDomain().getCurrentDiagram().getPhysicalName()));
    }

    /** Closed diagrams come back on undo with one tab each: the current one closed, then all the others at once. */
    @Test
    public void closedDiagramsComeBackOnUndo() throws Exception
    {
        int tabs = Ui.sync(() -> editor.getFolder().getItemCount());
        quickEdit("com.quavoto.exerd.core.command.newDiagramTab", "SALES");
        waitUntil(() -> editor.getFolder().getItemCount() == tabs + 1);
        quickEdit("com.quavoto.exerd.core.command.newDiagramTab", "STOCK");
        // A new diagram tab becomes the current diagram, which is checked before it is closed.
        waitUntil(() -> editor.getFolder().getItemCount() == tabs + 2 && "STOCK".equals(editor.getCastEditDomain().getCurrentDiagram().getPhysicalName()));
        run("com.quavoto.exerd.core.command.closeDiagram");
        waitUntil(() -> editor.getFolder().getItemCount() == tabs + 1);
        undo();
        // After the undo, the opened diagrams are back and each one has exactly one tab.
        waitUntil(() -> document.getOpenedDiagrams().size() == tabs + 2 && oneTabEach());
        // Closing the other diagrams leaves only the current tab.
        run("com.quavoto.exerd.core.command.closeOtherDiagrams");
        waitUntil(() -> editor.getFolder().getItemCount() == 1);
        undo();
        waitUntil(() -> document.getOpenedDiagrams().size() == tabs + 2 && oneTabEach());
        undo(); // the new diagrams go again
        undo();
        waitUntil(() -> document.getOpenedDiagrams().size() == tabs && oneTabEach());
    }

    static void undo() throws Exception
    {
        // Undo is enabled only after the command stack changes, so the helper waits for it first.
        waitUntil(() -> enabled("org.eclipse.ui.edit.undo"));
        run("org.eclipse.ui.edit.undo");
    }

    static boolean oneTabEach()
    {
        List<Object> shown = new ArrayList<>();
        for(org.eclipse.swt.custom.CTabItem tab : editor.getFolder().getItems())
        {
            shown.add(tab.getData());
        }
        // With equal counts, and every opened diagram found among the tabs' data, n tabs hold all
        // n distinct diagrams, which means one tab each.
        return shown.size() == document.getOpenedDiagrams().size() && shown.containsAll(document.getOpenedDiagrams());
    }

    @Test
    public void renameKeepsTheNameWhenCtrlEnterMeetsAnEmptyName() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        String name = Ui.sync(() -> table.getTable().getPhysicalName());
        // The test needs a non-empty name to start with; otherwise "the name stays" would prove
        // nothing.
        assertTrue("a new table has a physical name", name != null && !name.isEmpty());
        Shell dialog = EditorJobsTest.runToDialog("com.quavoto.exerd.core.ui.command.setName", QuickEditDialog.class);
        Thread.sleep(1000); // the dialog slides in
        // the physical name emptied, which disables OK, then Ctrl+Enter in the comment field
        Ui.sync(() -> {
            // The dialog's Text fields are collected depth-first; index 1 is the physical name and
            // index 2 the comment field.
            List<Text> texts = all(dialog, Text.class, new ArrayList<>());
            texts.get(1).setText("");
            Event ctrlEnter = new Event();
            // Ctrl+Enter is built from all three parts of the event: the CTRL state mask, the CR
            // key code and the '\r' character.
            ctrlEnter.stateMask = SWT.CTRL;
            ctrlEnter.keyCode = SWT.CR;
            ctrlEnter.character = '\r';
            texts.get(2).notifyListeners(SWT.KeyDown, ctrlEnter);
            return null;
        });
        // OK is disabled while the name is empty, so Ctrl+Enter must not close the dialog.
        assertFalse("the dialog stays open", Ui.sync(() -> dialog.isDisposed()));
        Ui.sync(() -> {
            dialog.close();
            return null;
        });
        // A short pause after closing, before the name is checked to be unchanged.
        Thread.sleep(300);
        assertEquals(name, Ui.sync(() -> table.getTable().getPhysicalName()));
    }

    @Test
    public void columnHeaderAndTableTheme() throws Exception
    {
        TableDiagram table = newTable();
        // Only the change from the starting state is checked, so the test passes whichever way the
        // header started.
        boolean header = Ui.sync(() -> editor.getCastEditDomain().getCurrentDiagram().getViewSettings().isShowColumnHeader());
        run("com.quavoto.exerd.core.ui.toggleColumnHeaderVisible");
        waitUntil(() -> editor.getCastEditDomain().getCurrentDiagram().getViewSettings().isShowColumnHeader() != header);
        // the view settings menu's cell toggles and the presets it lists
        boolean comment = Ui.sync(() -> editor.getCastEditDomain().getCurrentDiagram().getViewSettings().getCellsToShow().contains(CellType.COMMENT));
        // The command id is used exactly as it is registered; the cellType parameter picks the
        // comment cell.
        run("com.quavoto.exerd.core.ui.command.toogleColumnVisible", "cellType", "comment");
        waitUntil(() -> editor.getCastEditDomain().getCurrentDiagram().getViewSettings().getCellsToShow().contains(CellType.COMMENT) != comment);
        // The document's first preset; applying it by name must make the diagram's cells equal the
        // preset's.
        ViewSettings preset = Ui.sync(() -> document.getConfiguration().getViewSettingsPreset().get(0));
        run("com.quavoto.exerd.core.ui.command.changeViewSettingPreset", "name", Ui.sync(() -> preset.getName()));
        waitUntil(() -> editor.getCastEditDomain().getCurrentDiagram().getViewSettings().getCellsToShow().equals(preset.getCellsToShow()));
        select(table);
        run("com.quavoto.exerd.core.ui.command.changeTableTheme", "themeLiteral", "forest");
        waitUntil(() -> table.getTheme() == TableTheme.FOREST);
    }

    @Test
    public void noteAndTableFromThePalette() throws Exception
    {
        // Focuses the canvas so that select all and delete act on the diagram.
        Ui.sync(() -> {
            editor.getSite().getShell().forceActive();
            return editor.getGraphicalViewer().getControl().forceFocus();
        });
        run("org.eclipse.ui.edit.selectAll");
        run("org.eclipse.ui.edit.delete");
        waitUntil(() -> entries().isEmpty()); // the clicks land on an empty diagram
        // every tool has a key, which the palette shows
        for(Object drawer : Ui.sync(() -> new ExerdPaletteRoot().getChildren()))
        {
            for(Object tool : ((PaletteContainer)drawer).getChildren())
            {
                // Each description must end with non-empty text in parentheses; (?s) lets "."
                // match line breaks, so descriptions spread over several lines still pass.
                assertTrue(((ToolEntry)tool).getDescription(), ((ToolEntry)tool).getDescription().matches("(?s).*\\(.+\\)"));
            }
        }
        // Zero, because the diagram has just been emptied.
        int notes = 0;
        run("com.quavoto.exerd.core.changeActiveTool", "toolEntryClass", "com.quavoto.exerd.palette.NewNoteToolEntry");
        click(null);
        waitUntil(() -> entries().stream().filter(e -> e instanceof Note).count() == notes + 1);
        // Counted after the note is made, so the new table's index is tables and the note's index
        // is tables - 1.
        int tables = Ui.sync(() -> entries().size());
        run("com.quavoto.exerd.core.changeActiveTool", "toolEntryClass", "com.quavoto.exerd.palette.NewTableToolEntry");
        click(null);
        waitUntil(() -> entries().size() == tables + 1 && entries().get(tables) instanceof TableDiagram);
        // Zoomed, the note's balloon paints through a ScaledGraphics; the table made after it paints in the same pass.
        int painted = Ui.sync(() -> {
            Point note = ((Note)entries().get(tables - 1)).getLocation();
            // Moves the table 200 pixels left of the note (never below 0), at the note's height,
            // so the two are painted together.
            editor.getCastEditDomain().getCastCommandStack().execute(new ChangeLocationCommand((TableDiagram)entries().get(tables), new Point(Math.max(0, note.x - 200), note.y)));
            RootPart root = (RootPart)editor.getGraphicalViewer().getRootEditPart();
            root.getZoomManager().setZoom(1.5);
            GraphicalEditPart table = (GraphicalEditPart)editor.getGraphicalViewer().getEditPartRegistry().get(entries().get(tables));
            editor.getGraphicalViewer().reveal(table);
            FigureCanvas canvas = (FigureCanvas)editor.getGraphicalViewer().getControl();
            // Pending layout and repaints are flushed before the root figure is painted into the
            // image.
            canvas.getLightweightSystem().getUpdateManager().performUpdate();
            Image image = new Image(canvas.getDisplay(), canvas.getSize().x, canvas.getSize().y);
            org.eclipse.draw2d.geometry.Rectangle r = table.getFigure().getBounds().getCopy();
            // The table's bounds are turned into absolute canvas coordinates at the 1.5 zoom, the
            // coordinates the image is painted in.
            table.getFigure().translateToAbsolute(r);
            GC gc = new GC(image);
            try
            {
                canvas.getLightweightSystem().getRootFigure().paint(new SWTGraphics(gc));
            }
            finally
            {
                gc.dispose();
                // The zoom is reset even if painting fails, so later tests work at scale 1.
                root.getZoomManager().setZoom(1);
            }
            ImageData data = image.getImageData();
            image.dispose();
            int border = 0;
            // Walks down the column of pixels at the table's left edge (x clamped to 0, y limited
            // to the image) and counts the pixels that differ from the top-left pixel, which is
            // taken as the background.
            for(int y = Math.max(r.y, 0); y < Math.min(r.bottom(), data.height); y++)
            {
                border += data.getPixel(Math.max(r.x, 0), y) == data.getPixel(0, 0) ? 0 : 1;
            }
            return border;
        });
        assertTrue("the table's left edge shows in the zoomed diagram", painted > 0);
    }

    @Test
    public void relationFromThePalette() throws Exception
    {
        TableDiagram parent = newTable();
        TableDiagram child = newTable();
        Ui.sync(() -> {
            // Moves the child to (400, 300) so that the click spots on the two tables cannot
            // overlap.
            editor.getCastEditDomain().getCastCommandStack().execute(new ChangeLocationCommand(child, new Point(400, 300)));
            return null;
        });
        // With the identifying relation tool, a click on the parent and then on the child draws
        // the relation.
        run("com.quavoto.exerd.core.changeActiveTool", "toolEntryClass", "com.quavoto.exerd.palette.NewIdentifyingRelationToolEntry");
        click(parent);
        click(child);
        waitUntil(() -> child.getTable().getColumnGroups().stream().anyMatch(g -> g instanceof ForeignKeyColumnGroup));
        ForeignKeyColumnGroup fk = (ForeignKeyColumnGroup)Ui.sync(() -> child.getTable().getColumnGroups().stream().filter(g -> g instanceof ForeignKeyColumnGroup).findFirst().get());
        // The key must point at the parent's table, and the relation kept for it must be
        // identifying.
        assertTrue(Ui.sync(() -> fk.getParentTable() == parent.getTable() && document.getRelationManager().getRelation().get(fk).isIdentifying()));
        run("org.eclipse.ui.edit.undo");
        waitUntil(() -> child.getTable().getColumnGroups().stream().noneMatch(g -> g instanceof ForeignKeyColumnGroup));
    }

    /** A table's third self relation, routed below the table's corner, lies within its own bounds. */
    @Test
    public void aSelfRelationLiesWithinItsBounds() throws Exception
    {
        Ui.sync(() -> {
            // A plain figure at (100, 100), 200 by 100, stands for the table; both anchors on it
            // make the relation a self relation, and index 2 is the third one.
            Figure table = new Figure();
            table.setBounds(new Rectangle(100, 100, 200, 100));
            RelationFigure relation = new RelationFigure();
            relation.setSourceAnchor(new CrowFootAnchor(table));
            relation.setTargetAnchor(new CrowFootAnchor(table));
            relation.setSelfRelationIndex(2);
            new SelfConnectionRouter().route(relation);
            assertTrue(relation.getBounds() + " holds " + relation.getPoints().getBounds(),
                relation.getBounds().contains(relation.getPoints().getBounds()));
            return null;
        });
    }

    /** The popup's New Table lands where the right button opened the menu (GTK's menu takes the release), not at the last release. */
    @Test
    public void newTableFromThePopupWhereTheMenuOpened() throws Exception
    {
        Ui.sync(() -> {
            editor.getSite().getShell().forceActive();
            return editor.getGraphicalViewer().getControl().forceFocus();
        });
        run("org.eclipse.ui.edit.selectAll");
        run("org.eclipse.ui.edit.delete");
        waitUntil(() -> entries().isEmpty());
        // The left click goes to an empty spot, so the table cannot land there by mistake.
        click(null); // a left click released at another spot
        org.eclipse.swt.graphics.Point at = new org.eclipse.swt.graphics.Point(60, 50);
        Event press = new Event();
        press.x = at.x;
        press.y = at.y;
        // Button 3 pressed at (60, 50) in canvas coordinates; only MouseDown is sent here, as if
        // the menu had taken the release.
        press.button = 3;
        Ui.sync(() -> {
            editor.getGraphicalViewer().getControl().notifyListeners(SWT.MouseDown, press);
            return null;
        });
        TableDiagram table = newTable();
        org.eclipse.draw2d.geometry.Rectangle r = Ui.sync(() -> {
            IFigure figure = ((GraphicalEditPart)editor.getGraphicalViewer().getEditPartRegistry().get(table)).getFigure();
            org.eclipse.draw2d.geometry.Rectangle bounds = figure.getBounds().getCopy();
            figure.translateToAbsolute(bounds);
            // the release the menu took, which ends the press for the diagram's tool
            editor.getGraphicalViewer().getControl().notifyListeners(SWT.MouseUp, press);
            return bounds;
        });
        // The table must land within 20 pixels of the press point on both axes.
        assertTrue(r.toString(), Math.abs(r.x - at.x) < 20 && Math.abs(r.y - at.y) < 20);
    }

    /** Note Color, whose handler takes notes only, is in the diagram's context menu and enabled while notes alone are selected. */
    @Test
    public void noteColourOnlyForNotes() throws Exception
    {
        run("com.quavoto.exerd.core.changeActiveTool", "toolEntryClass", "com.quavoto.exerd.palette.NewNoteToolEntry");
        click(null);
        waitUntil(() -> entries().stream().anyMatch(e -> e instanceof Note));
        Note note = Ui.sync(() -> (Note)entries().stream().filter(e -> e instanceof Note).findFirst().get());
        TableDiagram table = newTable();
        String noteColor = "com.quavoto.exerd.core.command.noteColor";
        select(note);
        waitUntil(() -> enabled(noteColor));
        // With a single name, popupItems only checks that the item is present; it must be there
        // for a note alone and gone for a table or for a mixed selection.
        assertTrue(popupItems("Note Color"));
        select(table);
        waitUntil(() -> !enabled(noteColor));
        assertFalse(popupItems("Note Color"));
        select(note, table);
        waitUntil(() -> !enabled(noteColor));
        assertFalse(popupItems("Note Color"));
    }

    /** The Column Filter items of the diagram's context menu mark the filter of the selected table. */
    @Test
    public void columnFilterMarksTheSelectedTable() throws Exception
    {
        TableDiagram first = newTable();
        TableDiagram second = newTable();
        select(first);
        run("com.quavoto.exerd.core.command.filterTable", "filter", "tableOnly");
        select(second);
        run("com.quavoto.exerd.core.command.filterTable", "filter", "pkFkOnly");
        waitUntil(() -> first.getColumnFilter() == ColumnFilter.TABLE_ONLY && second.getColumnFilter() == ColumnFilter.PK_FK_ONLY);
        select(first);
        // With two names the item must also be checked, so each table's own filter has to be the
        // marked one.
        assertTrue(popupItems("Column Filter", "Table Only"));
        select(second);
        assertTrue(popupItems("Column Filter", "Primary and Foreign Keys Only"));
    }

    /**
     * Shows the diagram's context menu (and the submenu named first) as a right click does; whether it holds the item
     * named last, and for a submenu's item whether that item is checked.
     */
    static boolean popupItems(String... path) throws Exception
    {
        return Ui.sync(() -> {
            Menu menu = editor.getGraphicalViewer().getControl().getMenu();
            // An SWT.Show event fills the menu, as opening it does, so its items can be read
            // without showing it.
            menu.notifyListeners(SWT.Show, new Event());
            if(path.length > 1)
            {
                menu = EditorJobsTest.item(menu, path[0]).getMenu();
                menu.notifyListeners(SWT.Show, new Event());
            }
            for(MenuItem item : menu.getItems())
            {
                // Mnemonic ampersands are removed before comparing with the plain label.
                if(item.getText().replace("&", "").equals(path[path.length - 1]))
                {
                    // A top-level item counts when present; a submenu item counts only when
                    // checked.
                    return path.length == 1 || item.getSelection();
                }
            }
            return false;
        });
    }

    /**
     * A click of the mouse on the model's figure (on an empty spot of the diagram for null), handed to the canvas's
     * own listeners: a button posted to the display reaches SWT without its screen position (GTK), so the tools saw it
     * at the screen's corner.
     */
    static void click(Object model) throws Exception
    {
        Ui.sync(() -> {
            Control canvas = editor.getGraphicalViewer().getControl();
            org.eclipse.swt.graphics.Point at;
            if(model == null)
            {
                // An empty spot is taken 40 pixels in from the canvas's bottom-right corner.
                at = new org.eclipse.swt.graphics.Point(canvas.getSize().x - 40, canvas.getSize().y - 40);
            }
            else
            {
                IFigure figure = ((GraphicalEditPart)editor.getGraphicalViewer().getEditPartRegistry().get(model)).getFigure();
                org.eclipse.draw2d.geometry.Rectangle r = figure.getBounds().getCopy();
                figure.translateToAbsolute(r);
                // Clicks 10 pixels inside the figure's top-left corner, in canvas coordinates.
                at = new org.eclipse.swt.graphics.Point(r.x + 10, r.y + 10);
            }
            // Move, press, release, in that order; the move carries no button, the press and
            // release carry button 1.
            for(int type : new int[] {SWT.MouseMove, SWT.MouseDown, SWT.MouseUp})
            {
                Event e = new Event();
                e.x = at.x;
                e.y = at.y;
                e.button = type == SWT.MouseMove ? 0 : 1;
                canvas.notifyListeners(type, e);
            }
            return null;
        });
        // A short pause after the click; callers then poll for its effect.
        Thread.sleep(300);
    }

    /** Runs a command that asks for names in the quick-edit dialog, types the physical name and presses OK. */
    static void quickEdit(String commandId, String physicalName) throws Exception
    {
        // The quick-edit dialog is modal, so the command runs later while this thread works the
        // dialog.
        runLater(commandId);
        waitUntil(() -> Display.getCurrent().getActiveShell() != null
            && Display.getCurrent().getActiveShell().getData() instanceof QuickEditDialog);
        Thread.sleep(1000); // the dialog slides in
        Ui.sync(() -> {
            Shell shell = Display.getCurrent().getActiveShell();
            List<Text> texts = all(shell, Text.class, new ArrayList<>());
            // Index 1 of the Text fields, found depth-first, is the physical name.
            texts.get(1).setText(physicalName);
            for(Button button : all(shell, Button.class, new ArrayList<>()))
            {
                // JFace stores a button's id as its data, so OK is found by OK_ID; every button
                // with that id gets a Selection event.
                if(Integer.valueOf(IDialogConstants.OK_ID).equals(button.getData()))
                {
                    button.notifyListeners(SWT.Selection, new Event());
                }
            }
            return null;
        });
    }

    /**
     * Collects matching controls depth-first, parent before children, into the list it is given
     * and returns that list; a matching composite is added and also searched.
     */
    static <T> List<T> all(Composite parent, Class<T> type, List<T> found)
    {
        for(Control child : parent.getChildren())
        {
            if(type.isInstance(child))
            {
                found.add(type.cast(child));
            }
            if(child instanceof Composite)
            {
                all((Composite)child, type, found);
            }
        }
        return found;
    }

    /**
     * Returns the first match depth-first, checking each child before searching inside it, or null
     * when there is none.
     */
    static <T> T find(Composite parent, Class<T> type)
    {
        for(Control child : parent.getChildren())
        {
            if(type.isInstance(child))
            {
                return type.cast(child);
            }
            T found = child instanceof Composite ? find((Composite)child, type) : null;
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closed without saving (false), so the test model is never written.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
