/*
 * Drives the property dialog through the workbench. The first test opens a MySQL model, selects a
 * new view and then a new column in the model view, fires the Properties command through altEnter,
 * and reads the shell's pages, tabs and columns with contents. It then builds a PropertyDialog
 * directly on an Oracle model to list its pages. The second test adds a primary key group while
 * the table's Primary key page is open and edits the page's name field. Model and widget work run
 * inside Ui.sync, while waiting polls from the test thread, so the UI thread can deliver selection
 * and dialog events in between. Finally blocks reset the prefix preference and close the editors
 * and dialogs.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.MySQLPropertyDialogTest.dialogShell;
import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.modelview.ModelView;
import com.quavoto.exerd.preference.GenerateQulifiedNamePreferenceConstants;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/**
 * Alt+Enter on a view selected in the model view of a MySQL model opens the property
 * dialog on 001's View page with its tabs (MySQL's physical attributes among them), and the page's
 * prefix choice is stored under the keys of GenerateQulifiedNamePreferenceInitializer; a column's
 * dialog opens on the Column page with the column selected; an Oracle view keeps its one View page;
 * a primary key added while its table's Primary key page is open is renamed on that page.
 */
public class PropertyPagesTest
{
    @Test
    public void viewAndColumnPagesThroughAltEnter() throws Exception
    {
        DiagramEditor editor = ModelViewTest.openNewMySQLModel("propertyPagesTest");
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        // showView opens or activates the model view; its TreeViewer adapter is used to set and
        // read the selection.
        ModelView modelView = Ui.sync(() -> (ModelView)Ui.window().getActivePage().showView(ModelView.ID));
        TreeViewer viewer = Ui.sync(() -> modelView.getAdapter(TreeViewer.class));
        try
        {
            Ui.sync(() -> {
                View view = ExerdFactory.eINSTANCE.createView();
                view.setPhysicalName("PP_VIEW", false);
                schema.getViews().add(view);
                // Focus goes to the model view before selecting, so the Properties command later
                // acts on that view's selection.
                modelView.setFocus();
                viewer.setSelection(new StructuredSelection(view), true);
                return null;
            });
            // The selection may not be reported at once, so the test waits until the viewer's
            // first selected element is the new view before firing the command.
            waitUntil(() -> ((IStructuredSelection)viewer.getSelection()).getFirstElement() == schema.getViews().get(0));
            Shell shell = altEnter(modelView);
            Ui.sync(() -> {
                // The order is fixed: page names from the page tree come first, then the tabs and
                // table columns that collect finds on the shown page. Here that is the View page,
                // its four tabs, and the Key and Value columns.
                assertEquals("[page:View, tab:Definition, tab:Comment, tab:User-defined properties, tab:Physical attributes, column:Key, column:Value]", contents(shell).toString());
                // The prefix control is the first Combo that offers an Owner item.
                Combo prefix = (Combo)MySQLPropertyDialogTest.allControls(shell).stream()
                    .filter(c -> c instanceof Combo && Arrays.asList(((Combo)c).getItems()).contains("Owner")).findFirst().get();
                prefix.select(prefix.indexOf("Full"));
                // SWT's Combo.select sends no event, so a Modify event is sent by hand for the
                // page's listener to store the choice.
                prefix.notifyListeners(SWT.Modify, new Event());
                // Read straight from the core preference store, under the USE_PREFIX key.
                assertEquals(GenerateQulifiedNamePreferenceConstants.USE_PREFIX_FULL,
                    ExerdCore.getDefault().getPreferenceStore().getString(GenerateQulifiedNamePreferenceConstants.USE_PREFIX));
                shell.close();
                return null;
            });

            Column column = Ui.sync(() -> {
                Table table = ExerdFactory.eINSTANCE.createTable();
                table.setPhysicalName("PP_TABLE", false);
                schema.getTables().add(table);
                // Two columns are added, and the second is selected, so the check shows the page
                // opens on the selected column rather than on the first one.
                for(String name : new String[] { "PP_A", "PP_B" })
                {
                    Column each = ExerdFactory.eINSTANCE.createColumn();
                    each.setPhysicalName(name, false);
                    table.getColumns().add(each);
                }
                modelView.setFocus();
                viewer.setSelection(new StructuredSelection(table.getColumns().get(1)), true);
                return table.getColumns().get(1);
            });
            waitUntil(() -> ((IStructuredSelection)viewer.getSelection()).getFirstElement() == column);
            Shell columnShell = altEnter(modelView);
            Ui.sync(() -> {
                // Only the first entry is compared: the Column page must head the page tree.
                assertEquals("[page:Column]", contents(columnShell).subList(0, 1).toString());
                // The column list is the first Tree that has table columns, unlike the page tree,
                // which has none.
                Tree columns = (Tree)MySQLPropertyDialogTest.allControls(columnShell).stream()
                    .filter(c -> c instanceof Tree && ((Tree)c).getColumnCount() > 0).findFirst().get();
                // The selected item's data holds the model column itself, so identity is checked.
                assertSame("the page opens on the column", column, columns.getSelection()[0].getData());
                columnShell.close();
                return null;
            });

            // Oracle registers its own View page: 001's is not shown next to it
            Document oracle = OracleForwardTest.model();
            assertEquals("[View]", Ui.sync(() -> {
                // Built directly with a fresh CommandStack and opened without blocking, so its
                // pages can be read and the dialog closed in the same UI runnable.
                PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), oracle,
                    oracle.getDatabaseModel().getSchema().get(0).getViews().get(0), null);
                dialog.setBlockOnOpen(false);
                dialog.open();
                List<String> pages = new ArrayList<>();
                // Only the top-level items of the first Tree are read here.
                for(TreeItem item : ((Tree)MySQLPropertyDialogTest.allControls(dialog.getShell()).stream()
                    .filter(c -> c instanceof Tree).findFirst().get()).getItems())
                {
                    pages.add(item.getText());
                }
                dialog.close();
                return pages.toString();
            }));
        }
        finally
        {
            // Restores the default prefix choice changed above, so later tests start from it.
            ExerdCore.getDefault().getPreferenceStore().setToDefault(GenerateQulifiedNamePreferenceConstants.USE_PREFIX);
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    /**
     * A table gets its primary key while its Primary key page is open: the page's physical name
     * field renames the key's constraint, and the group's own physical name, set by hand, stays.
     */
    @Test
    public void primaryKeyAddedWhileThePageIsOpenIsRenamedThere() throws Exception
    {
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.mysql");
        Shell shell = MySQLPropertyDialogTest.openDialog(table, "com.quavoto.exerd.core.propertyPages.table.primaryKey");
        try
        {
            PrimaryKeyColumnGroup pk = Ui.sync(() -> {
                // The group is made after the dialog has opened, so the page must pick up a key
                // that did not exist when it was built.
                PrimaryKeyColumnGroup group = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
                group.setLogicalName("PK group", true);
                group.setPhysicalName("PK_GROUP", false);
                table.getColumnGroups().add(group);
                return group;
            });
            Text physicalName = (Text)MySQLPropertyDialogTest.after(shell, "Primary key physical name");
            Ui.sync(() -> {
                physicalName.setText("PK_RENAMED");
                return null;
            });
            // the field applies its text a second after the last change
            for(int i = 0; i < 100 && !"PK_RENAMED".equals(Ui.sync(() -> pk.getPrimaryKeyConstraint().getPhysicalName())); i++)
            {
                // Up to 100 polls at 100 ms apart, about ten seconds, each reading the constraint
                // name on the UI thread; the loop stops as soon as PK_RENAMED appears.
                Thread.sleep(100);
            }
            assertEquals("PK_RENAMED", Ui.sync(() -> pk.getPrimaryKeyConstraint().getPhysicalName()));
            // The group's own physical name set above must stay PK_GROUP: the field renames the
            // constraint only.
            assertEquals("PK_GROUP", Ui.sync(() -> pk.getPhysicalName()));
        }
        finally
        {
            // The shell's data holds its PropertyDialog. The short circuit skips close when the
            // shell is already disposed.
            Ui.sync(() -> shell.isDisposed() || ((PropertyDialog)shell.getData()).close());
        }
    }

    /** Runs the workbench's Properties command (Alt+Enter) in the model view and waits for the dialog. */
    private static Shell altEnter(ModelView modelView) throws Exception
    {
        Ui.sync(() -> {
            // asyncExec lets Ui.sync return before the command runs, so a dialog opened by the
            // command cannot hold up the test thread.
            modelView.getSite().getShell().getDisplay().asyncExec(() -> {
                try
                {
                    modelView.getSite().getService(IHandlerService.class).executeCommand("org.eclipse.ui.file.properties", null);
                }
                catch(Exception e)
                {
                    // This exception is thrown on the UI thread, not in the test thread waiting
                    // below.
                    throw new IllegalStateException(e);
                }
            });
            return null;
        });
        // Polls until dialogShell finds the dialog, then asks once more on the UI thread for the
        // shell to return.
        waitUntil(() -> dialogShell() != null);
        return Ui.sync(() -> dialogShell());
    }

    /** The dialog's page names, then the tabs and columns of the page it shows. */
    private static List<String> contents(Shell shell)
    {
        List<String> result = new ArrayList<>();
        for(Control c : MySQLPropertyDialogTest.allControls(shell))
        {
            // The page tree is the first Tree without table columns; the loop stops after it, so
            // no later such Tree is read.
            if(c instanceof Tree && ((Tree)c).getColumnCount() == 0)
            {
                for(TreeItem item : MySQLPropertyDialogTest.items(((Tree)c).getItems()))
                {
                    result.add("page:" + item.getText());
                }
                break;
            }
        }
        MySQLPropertyDialogTest.collect(shell, result);
        return result;
    }
}
