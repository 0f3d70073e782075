/*
 * Shares one editor between both tests: it is opened before all tests into
 * EditorEditingTest.editor, which the imported helpers use to create, select and edit tables, and
 * it is closed unsaved after all tests. Each test drives a dialog on the UI thread through Ui.sync
 * or waitUntil polling. It then waits until the graphical viewer's selection holds exactly the
 * expected model object.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.find;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.newTable;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.quickEdit;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.run;
import static com.quavoto.exerd.tests.platform.EditorEditingTest.select;

import com.quavoto.exerd.handler.Helper.FindTableDialog2;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.TableDiagram;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The find-table dialog reveals the table it finds; quick table access reveals a column picked in it. */
public class EditorFindTest
{
    @BeforeClass
    public static void openModel() throws Exception
    {
        EditorEditingTest.editor = DiagramEditorTest.openNewModel("findtest");
    }

    /**
     * True only when exactly one edit part is selected and its model is the given object itself,
     * compared by identity rather than equals.
     */
    static boolean selected(Object model)
    {
        IStructuredSelection selection = (IStructuredSelection)EditorEditingTest.editor.getGraphicalViewer().getSelection();
        return selection.size() == 1 && ((EditPart)selection.getFirstElement()).getModel() == model;
    }

    @Test
    public void findTableRevealsTheTableFound() throws Exception
    {
        TableDiagram wanted = newTable();
        select(wanted);
        quickEdit("com.quavoto.exerd.core.ui.command.setName", "FIND_ME");
        // The name is polled rather than checked once after quickEdit, so the test does not depend
        // on when the edit takes effect.
        waitUntil(() -> "FIND_ME".equals(wanted.getTable().getPhysicalName()));
        // Selecting a second, fresh table moves the selection away, so the final check shows the
        // dialog, not the earlier select, revealed the wanted table.
        select(newTable());
        Shell shell = EditorJobsTest.runToDialog("org.eclipse.ui.edit.findReplace", FindTableDialog2.class);
        Ui.sync(() -> {
            find(shell, Combo.class).setText("FIND_ME");
            return null;
        });
        // the table's entry in the current diagram comes first, then the model's table itself
        waitUntil(() -> {
            Table table = find(shell, Table.class);
            // Waits for both rows and for the first row's text and data, so the row picked next is
            // one the dialog has filled in.
            return table.getItemCount() == 2 && !table.getItem(0).getText().isEmpty() && table.getItem(0).getData() != null;
        });
        Ui.sync(() -> {
            Table table = find(shell, Table.class);
            // SWT's setSelection sends no event, so a Selection event carrying the item is fired
            // by hand for the dialog's listeners.
            table.setSelection(0);
            Event e = new Event();
            e.item = table.getItem(0);
            table.notifyListeners(SWT.Selection, e);
            return null;
        });
        EditorJobsTest.press(shell, IDialogConstants.OK_ID);
        waitUntil(() -> selected(wanted));
    }

    @Test
    public void quickTableAccessRevealsThePickedColumn() throws Exception
    {
        TableDiagram table = newTable();
        select(table);
        run("com.quavoto.exerd.core.command.createColumn");
        waitUntil(() -> table.getTable().getColumns().size() == 1);
        EditorEditingTest.endDirectEdit();
        // Read through Ui.sync so the column list is read on the UI thread.
        Column column = Ui.sync(() -> table.getTable().getColumns().get(0));
        select(table);
        // Started with runLater so the test can go on to poll for the dialog while it is open.
        EditorEditingTest.runLater("com.quavoto.exerd.core.command.quickTableAccess");
        waitUntil(() -> {
            Shell active = Display.getCurrent().getActiveShell();
            Tree tree = active == null ? null : find(active, Tree.class);
            if(tree == null || tree.getItemCount() == 0)
            {
                return false;
            }
            // The first item is expanded so its children can be read; the column must be its first
            // child, matched by identity.
            tree.getItem(0).setExpanded(true);
            if(tree.getItem(0).getItemCount() == 0 || tree.getItem(0).getItem(0).getData() != column)
            {
                return false;
            }
            // picked in the same turn of the UI thread: the dialog may fill its tree again in a later one
            TreeItem item = tree.getItem(0).getItem(0);
            tree.setSelection(item);
            Event e = new Event();
            e.item = item;
            tree.notifyListeners(SWT.Selection, e);
            // Selection and then DefaultSelection act as picking the item and then confirming it.
            tree.notifyListeners(SWT.DefaultSelection, e);
            return true;
        });
        waitUntil(() -> selected(column));
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closing with save set to false discards the tables the tests added.
        Ui.sync(() -> EditorEditingTest.editor.getSite().getPage().closeEditor(EditorEditingTest.editor, false));
    }
}
