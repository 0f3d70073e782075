/*
 * Drives the diagram editor's commands other than plain editing in a running workbench, acting the
 * way a user would. One model is opened for the whole class, and EditorEditingTest's static
 * helpers are pointed at it. Each test runs command ids, waits for the model or the widgets to
 * change, and presses dialog buttons. relation() builds a parent and child table joined by a
 * relation for the tests that need one, and runToDialog followed by press covers the path where a
 * command opens a dialog that must be confirmed. The tests run in name order and share the editor,
 * so tables made by earlier tests stay in the diagram, and closeTheEditorUnsaved throws all of it
 * away at the end.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.newTable;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.run;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.command.DCreateRelationCommand;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.script2.internal.wizard.ScriptWizard;
import com.quavoto.exerd.search2.ui.result.ExerdSearchResultPage2;
import com.quavoto.exerd.search2.ui.result.LaunchScriptAction;
import com.quavoto.exerd.solution.ISolutionService;
import com.quavoto.exerd.solution.helper.SolutionSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The diagram editor's other jobs (search, solutions, generated diagrams, filters, hidden relations, related
 * selection) through the commands the program registers.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EditorJobsTest
{
    /**
     * The single editor every test acts on. It is set once in openModel and closed without saving
     * after the last test.
     */
    private static DiagramEditor editor;

    @BeforeClass
    public static void openModel() throws Exception
    {
        editor = DiagramEditorTest.openNewModel("editorjobs");
        // EditorEditingTest's helpers act on its editor: pointed at this one
        EditorEditingTest.editor = editor;
    }

    /** The keyboard and the mouse back on the diagram, as a person's click gives them (after the other tests' windows). */
    @Before
    public void focus() throws Exception
    {
        // The editor is activated in its page, then its shell is forced active, then the canvas
        // takes focus. This order lets key bindings and pointer events reach the graphical viewer
        // even after another test left a dialog or view in front.
        Ui.sync(() -> {
            editor.getSite().getPage().activate(editor);
            editor.getSite().getShell().forceActive();
            return editor.getGraphicalViewer().getControl().forceFocus();
        });
    }

    /** A parent table with a primary key, a child table and the relation between them. */
    static Relation relation() throws Exception
    {
        // Creating the primary key acts on the selected table, so the new table must be selected
        // first. The wait for one column confirms that the command has landed.
        TableDiagram parent = newTable();
        select(parent);
        run("com.quavoto.exerd.core.command.createPrimaryKey");
        waitUntil(() -> parent.getTable().getColumns().size() == 1);
        // its name editor opens over the laid-out label (a 0x0 one was hidden by GTK and disposed while placed)
        assertTrue(Ui.sync(() -> {
            Text name = EditorEditingTest.find((Composite)editor.getGraphicalViewer().getControl(), Text.class);
            return name != null && name.getSize().x > 0;
        }));
        // Closing the name editor that createPrimaryKey opened keeps it from taking the keyboard
        // from the next newTable.
        EditorEditingTest.endDirectEdit();
        TableDiagram child = newTable();
        Ui.sync(() -> {
            // The relation is made by executing DCreateRelationCommand directly on the editor's
            // command stack rather than through a palette tool. Because it goes through the stack,
            // it behaves like any other model change.
            editor.getCastEditDomain().getCastCommandStack().execute(new DCreateRelationCommand(parent.getTable(), child.getTable(), false));
            return null;
        });
        waitUntil(() -> parent.getTable().getSourceRelation().size() == 1);
        // The parent table is new, so the single source relation it has is the one just created.
        return Ui.sync(() -> parent.getTable().getSourceRelation().get(0));
    }

    /** Runs a command that opens a dialog, waits for the dialog and returns its shell. */
    static Shell runToDialog(String commandId, Class<?> dialogType, String... parameters) throws Exception
    {
        // The command is started without waiting for it, since the dialog it opens would keep a
        // synchronous call waiting. The wait then matches the active shell's data, which a JFace
        // window sets to itself, so passing Dialog.class accepts any JFace dialog.
        EditorEditingTest.runLater(commandId, parameters);
        waitUntil(() -> Display.getCurrent().getActiveShell() != null && dialogType.isInstance(Display.getCurrent().getActiveShell().getData()));
        return Ui.sync(() -> Display.getCurrent().getActiveShell());
    }

    /**
     * JFace dialog buttons carry their id Integer as widget data, which is how the button is found
     * here. The method first waits until a button with that id is enabled, then sends a Selection
     * event to every button with that id.
     */
    static void press(Shell shell, int buttonId) throws Exception
    {
        // as a person, only once the button can be pressed (a wizard's Finish waits for its request)
        waitUntil(() -> EditorEditingTest.all(shell, Button.class, new ArrayList<>()).stream()
            .anyMatch(b -> Integer.valueOf(buttonId).equals(b.getData()) && b.isEnabled()));
        Ui.sync(() -> {
            for(Button button : EditorEditingTest.all(shell, Button.class, new ArrayList<>()))
            {
                if(Integer.valueOf(buttonId).equals(button.getData()))
                {
                    button.notifyListeners(SWT.Selection, new Event());
                }
            }
            return null;
        });
    }

    @Test
    public void modelSearchShowsItsResultPage() throws Exception
    {
        // The added table gives the model search something to find.
        newTable();
        Shell dialog = runToDialog("com.quavoto.exerd.core.command.searchModel", org.eclipse.jface.dialogs.Dialog.class);
        Ui.sync(() -> {
            for(Button button : EditorEditingTest.all(dialog, Button.class, new ArrayList<>()))
            {
                // The button is matched by its label with the & mnemonic markers removed, so
                // "&Search" matches.
                if(button.getText().replace("&", "").equals("Search"))
                {
                    button.notifyListeners(SWT.Selection, new Event());
                }
            }
            return null;
        });
        // the search view (its classes are not the test bundle's) shows the result in the model search's own page
        waitUntil(() -> {
            Object view = Ui.window().getActivePage().findView("org.eclipse.search.ui.views.SearchView");
            return view != null && view.getClass().getMethod("getActivePage").invoke(view) instanceof ExerdSearchResultPage2;
        });
        // the result page's script launcher opens the script wizard on the checked results
        Display.getDefault().asyncExec(() -> {
            IViewPart view = org.eclipse.ui.PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("org.eclipse.search.ui.views.SearchView");
            for(IContributionItem each : view.getViewSite().getActionBars().getToolBarManager().getItems())
            {
                IContributionItem item = each instanceof SubContributionItem ? ((SubContributionItem)each).getInnerItem() : each; // the page's own bars
                if(item instanceof ActionContributionItem && ((ActionContributionItem)item).getAction() instanceof LaunchScriptAction)
                {
                    ((ActionContributionItem)item).getAction().run();
                }
            }
        });
        // The wait is for a WizardDialog whose current page belongs to a ScriptWizard, not just
        // any wizard.
        waitUntil(() -> Display.getCurrent().getActiveShell() != null && Display.getCurrent().getActiveShell().getData() instanceof WizardDialog
            && ((WizardDialog)Display.getCurrent().getActiveShell().getData()).getCurrentPage().getWizard() instanceof ScriptWizard);
        Ui.sync(() -> ((WizardDialog)Display.getCurrent().getActiveShell().getData()).close());
    }

    /** A question asked outside a command (as on opening a changed file), closed without a choice, is asked again the next time. */
    @Test
    public void aQuestionClosedWithoutAChoiceIsAskedAgain() throws Exception
    {
        ISolutionService solutions = ISolutionService.INSTANCE;
        Ui.sync(() -> {
            // Clearing the stored permanent solution for the situation makes askSolution show its
            // dialog instead of applying a saved answer.
            solutions.setPermanentSolution(solutions.getSituation("outOfSync"), null);
            return null;
        });
        // There are two rounds. The first is dismissed with Escape and the second is confirmed
        // with OK, so the dialog appearing in round two shows that the unanswered question was
        // asked again.
        for(int i = 0; i < 2; i++)
        {
            // askSolution holds its caller while the dialog is open, so it is posted with
            // asyncExec and the test thread waits for the shell.
            Display.getDefault().asyncExec(() -> solutions.askSolution("outOfSync", "untitled.exerd"));
            waitUntil(() -> Display.getCurrent().getActiveShell() != null && Display.getCurrent().getActiveShell().getData() instanceof SolutionSelectDialog);
            Shell dialog = Ui.sync(() -> Display.getCurrent().getActiveShell());
            if(i == 0)
            {
                Ui.sync(() -> {
                    Event escape = new Event(); // closed without a choice
                    escape.keyCode = SWT.ESC;
                    // traverse with TRAVERSE_ESCAPE closes the shell the way the Escape key does,
                    // without pressing any button.
                    return dialog.traverse(SWT.TRAVERSE_ESCAPE, escape);
                });
                waitUntil(() -> dialog.isDisposed());
            }
            else
            {
                press(dialog, IDialogConstants.OK_ID);
            }
        }
    }

    @Test
    public void removingARelationAsksForASolution() throws Exception
    {
        Relation relation = relation();
        // The child table is the one whose table owns the relation's foreign key column group. Its
        // TableDiagram entry is looked up in the current diagram by identity.
        TableDiagram child = Ui.sync(() -> (TableDiagram)editor.getCastEditDomain().getCurrentDiagram().getDiagramEntry().stream()
            .filter(e -> e instanceof TableDiagram && ((TableDiagram)e).getTable() == relation.getForeignKeyColumnGroup().eContainer())
            .findFirst().get());
        // The child holds exactly one column, the foreign key copied from the parent's single
        // primary key column.
        assertEquals(1, (int)Ui.sync(() -> child.getTable().getColumns().size()));
        select(relation);
        Shell dialog = runToDialog("org.eclipse.ui.edit.delete", SolutionSelectDialog.class);
        // The wait then requires both the foreign key column and the relation to be gone from the
        // child.
        press(dialog, IDialogConstants.OK_ID); // the recommended solution: the foreign key columns go too
        waitUntil(() -> child.getTable().getColumns().isEmpty() && child.getTable().getTargetRelation().isEmpty());
    }

    @Test
    public void removingPartOfAForeignKeyAsksForASolution() throws Exception
    {
        TableDiagram parent = newTable();
        select(parent);
        // Two primary key columns are created one after the other. Each round waits for the count
        // to reach i and closes the name editor before the next run.
        for(int i = 1; i <= 2; i++)
        {
            run("com.quavoto.exerd.core.command.createPrimaryKey");
            // A copy of i is taken because the lambda passed to waitUntil can only capture an
            // effectively final variable.
            int columns = i;
            waitUntil(() -> parent.getTable().getColumns().size() == columns);
            EditorEditingTest.endDirectEdit();
        }
        TableDiagram child = newTable();
        Ui.sync(() -> {
            editor.getCastEditDomain().getCastCommandStack().execute(new DCreateRelationCommand(parent.getTable(), child.getTable(), false));
            return null;
        });
        // The relation copies both parent key columns, so the child ends up with two foreign key
        // columns.
        waitUntil(() -> child.getTable().getColumns().size() == 2);
        select(Ui.sync(() -> child.getTable().getColumns().get(0)));
        // the other foreign key column no longer covers the parent's key
        Shell dialog = runToDialog("org.eclipse.ui.edit.delete", SolutionSelectDialog.class);
        press(dialog, IDialogConstants.OK_ID); // the recommended solution: the other foreign key column goes too
        waitUntil(() -> child.getTable().getColumns().isEmpty());
    }

    @Test
    public void diagramGenerationWizardAndCopiedColumnFilter() throws Exception
    {
        newTable();
        // The count of the editor folder's tabs is taken before the wizard runs, so the wait can
        // tell that a new diagram tab was added.
        int diagrams = Ui.sync(() -> editor.getFolder().getItemCount());
        Shell dialog = runToDialog("com.quavoto.exerd.core.command.generateDiagram", WizardDialog.class);
        press(dialog, IDialogConstants.FINISH_ID);
        waitUntil(() -> dialog.isDisposed() && editor.getFolder().getItemCount() > diagrams);
        // a column filter copied to the table's entries in the other diagrams
        TableDiagram entry = Ui.sync(() -> (TableDiagram)EditorEditingTest.entries().stream().filter(e -> e instanceof TableDiagram).findFirst().get());
        select(entry);
        run("com.quavoto.exerd.core.command.filterTable", "filter", "tableOnly");
        run("com.quavoto.exerd.core.copyColumnFilterToSameTables");
        // More than one entry is required, so the table must also appear in a diagram that was
        // generated or already opened. Every entry must then show TABLE_ONLY.
        waitUntil(() -> entries(entry).size() > 1 && entries(entry).stream().allMatch(e -> e.getColumnFilter() == ColumnFilter.TABLE_ONLY));
    }

    /**
     * Collects every entry, across all opened diagrams, that shows the same table as the given
     * entry, compared by identity. Diagrams that are not opened are not searched.
     */
    static List<TableDiagram> entries(TableDiagram entry)
    {
        List<TableDiagram> found = new ArrayList<>();
        for(com.quavoto.exerd.model.exerd.Diagram diagram : editor.getCastEditDomain().getDocument().getOpenedDiagrams())
        {
            diagram.getDiagramEntry().stream().filter(e -> e instanceof TableDiagram && ((TableDiagram)e).getTable() == entry.getTable())
                .forEach(e -> found.add((TableDiagram)e));
        }
        return found;
    }

    @Test
    public void columnFilter() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        // The filter is chosen through the command's "filter" parameter and read back from the
        // entry's ColumnFilter.
        run("com.quavoto.exerd.core.command.filterTable", "filter", "pkFkOnly");
        waitUntil(() -> table.getColumnFilter() == ColumnFilter.PK_FK_ONLY);
    }

    @Test
    public void hideRelationsAndSelectRelated() throws Exception
    {
        Relation relation = relation();
        // The parent entry is found by the relation's parent table, the mirror of how
        // removingARelationAsksForASolution finds the child.
        TableDiagram parent = Ui.sync(() -> (TableDiagram)editor.getCastEditDomain().getCurrentDiagram().getDiagramEntry().stream()
            .filter(e -> e instanceof TableDiagram && ((TableDiagram)e).getTable() == relation.getForeignKeyColumnGroup().getParentTable())
            .findFirst().get());
        select(parent);
        // With mode "relations", the select command replaces the selection with the selected
        // table's relations, which is why the parent is selected again before hiding.
        run("com.quavoto.exerd.core.command.select", "mode", "relations");
        waitUntil(() -> selected().contains(relation));
        select(parent);
        run("com.quavoto.exerd.core.command.hideRelation");
        // The diagram keeps hidden relations in its filtered relations list.
        waitUntil(() -> editor.getCastEditDomain().getCurrentDiagram().getFilteredRelations().contains(relation));
        // A hidden relation either has no edit part in the registry or has one that is detached
        // from its parent.
        assertTrue(Ui.sync(() -> !editor.getGraphicalViewer().getEditPartRegistry().containsKey(relation)
            || ((EditPart)editor.getGraphicalViewer().getEditPartRegistry().get(relation)).getParent() == null));
        // Hide All Child Relations hides the selected relations
        Relation other = relation();
        // The new relation joins two fresh tables, so the first relation's hidden state does not
        // affect it.
        select(other);
        run("com.quavoto.exerd.core.command.hideAllChildRelation");
        waitUntil(() -> editor.getCastEditDomain().getCurrentDiagram().getFilteredRelations().contains(other));
    }

    @Test
    public void noteColourAndColumnColourTag() throws Exception
    {
        // Switching to the palette's note tool makes the following click place a note.
        run("com.quavoto.exerd.core.changeActiveTool", "toolEntryClass", "com.quavoto.exerd.palette.NewNoteToolEntry");
        EditorEditingTest.click(null);
        waitUntil(() -> EditorEditingTest.entries().stream().anyMatch(e -> e instanceof Note));
        Note note = Ui.sync(() -> (Note)EditorEditingTest.entries().stream().filter(e -> e instanceof Note).findFirst().get());
        select(note);
        // The preset parameter sets both colours in one step, each written as comma-separated RGB
        // values.
        run("com.quavoto.exerd.core.command.noteColor", "preset", "text: 0, 0, 0; background: 255, 255, 200");
        waitUntil(() -> new RGB(255, 255, 200).equals(note.getBackgroundColor()) && new RGB(0, 0, 0).equals(note.getTextColor()));
        // the colour dialog of a Note Color item, cancelled with Escape, leaves the colour
        EditorEditingTest.runLater("com.quavoto.exerd.core.command.noteColor", "colorProperty", "background");
        Thread.sleep(2000);
        for(int type : new int[] {SWT.KeyDown, SWT.KeyUp})
        {
            Event escape = new Event();
            escape.type = type;
            escape.keyCode = SWT.ESC;
            Display.getDefault().post(escape);
        }
        Thread.sleep(1000);
        // A cancelled colour dialog must leave the background set by the preset.
        assertEquals(new RGB(255, 255, 200), Ui.sync(() -> note.getBackgroundColor()));

        TableDiagram table = newTable();
        select(table);
        run("com.quavoto.exerd.core.command.createColumn");
        waitUntil(() -> table.getTable().getColumns().size() == 1);
        Column column = Ui.sync(() -> table.getTable().getColumns().get(0));
        // createColumn opens the column's name editor, which must be closed before the column can
        // be selected.
        EditorEditingTest.endDirectEdit();
        select(column);
        // The tag colour is given as a "r,g,b" string parameter and compared as an RGB.
        run("com.quavoto.exerd.core.command.setColumnColorTag", "color", "255,0,0");
        waitUntil(() -> new RGB(255, 0, 0).equals(column.getTagColor()));
    }

    @Test
    public void showInADiagramAndTheModelView() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        Menu showIn = Ui.sync(() -> {
            Menu popup = editor.getGraphicalViewer().getControl().getMenu();
            // A JFace menu manager fills its items when the menu receives SWT.Show, so the event
            // is sent before the items are searched.
            popup.notifyListeners(SWT.Show, new Event());
            Menu menu = item(popup, "Show In").getMenu();
            menu.notifyListeners(SWT.Show, new Event());
            // where the menu nests a second "Show In", the targets are in that one
            for(MenuItem each : menu.getItems())
            {
                if(each.getMenu() != null && each.getText().replace("&", "").startsWith("Show In"))
                {
                    return each.getMenu();
                }
            }
            return menu;
        });
        // select with no arguments runs before the Show In action, so a later selection of the
        // table is the action's result and not left over.
        select();
        Ui.sync(() -> {
            item(showIn, "Diagram ").notifyListeners(SWT.Selection, new Event());
            return null;
        });
        waitUntil(() -> selected().contains(table));
        Ui.sync(() -> {
            item(showIn, "Model View").notifyListeners(SWT.Selection, new Event());
            return null;
        });
        // Success means the model view is the active part and its selection provider holds
        // something.
        waitUntil(() -> "com.quavoto.exerd.modelview3.ModelView3".equals(Ui.window().getActivePage().getActivePart().getSite().getId())
            && !Ui.window().getActivePage().getActivePart().getSite().getSelectionProvider().getSelection().isEmpty());
        Ui.sync(() -> {
            // The editor is activated again so the tests that follow start from the diagram.
            editor.getSite().getPage().activate(editor);
            return null;
        });
    }

    /**
     * Returns the first item whose text, with & markers removed, starts with textStart. If none
     * matches it throws an AssertionError, so a missing entry fails the test at this point rather
     * than with a NullPointerException later.
     */
    static MenuItem item(Menu menu, String textStart)
    {
        for(MenuItem item : menu.getItems())
        {
            if(item.getText().replace("&", "").startsWith(textStart))
            {
                return item;
            }
        }
        throw new AssertionError("no menu item " + textStart);
    }

    /**
     * Maps the viewer's selected edit parts to their model objects so tests can check for a
     * Relation or TableDiagram directly.
     */
    static List<Object> selected() throws Exception
    {
        return Ui.sync(() -> {
            List<Object> models = new ArrayList<>();
            for(Object part : editor.getGraphicalViewer().getSelectedEditParts())
            {
                models.add(((EditPart)part).getModel());
            }
            return models;
        });
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closing with save set to false discards everything the tests added, with no prompt.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
