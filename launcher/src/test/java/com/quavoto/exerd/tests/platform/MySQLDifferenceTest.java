/*
 * Checks against a live MariaDB database that the difference handler registered for MySQL carries
 * the change-DDL wizard from table selection to execution. The test creates a throwaway database
 * with two tables and reverse-engineers it into a Document. It looks up the handler through the
 * extension registry and starts it on the display thread with asyncExec, so the test thread can
 * keep polling for the wizard dialog. The static helpers find buttons, the model tree and tree
 * items by walking the widget hierarchy, and they fire the SWT events a user's click would send.
 * After Finish the database is reverse-engineered again to confirm the table is gone, and a
 * finally block drops the database whatever the outcome.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.difference.wizard.DifferenceWizard;
import com.quavoto.exerd.product.mysql.difference.wizard.SQLViewerWizardPage;
import com.quavoto.exerd.product.mysql.difference.wizard.SelectModelWizardPage;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Test;

/**
 * The difference handler registered for MySQL opens the change-DDL wizard; with "drop table"
 * set and one table checked, its DDL page shows that table's DROP (after its logical name) and
 * Finish runs it on MariaDB.
 */
public class MySQLDifferenceTest
{
    /**
     * Returns a new handler from the first differenceHandler contribution whose productId
     * attribute matches, built from its handler attribute; returns null when none matches.
     */
    static IDifferenceHandler registeredHandler(String productId) throws Exception
    {
        for(IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor("com.quavoto.exerd.diff.differenceHandler"))
        {
            if(productId.equals(e.getAttribute("productId")))
            {
                return (IDifferenceHandler)e.createExecutableExtension("handler");
            }
        }
        return null;
    }

    static WizardDialog openedWizard() throws Exception
    {
        // Polls up to 200 times at 100 ms each, about 20 seconds, and returns null if no matching
        // dialog appears in that time.
        for(int i = 0; i < 200; i++)
        {
            WizardDialog dialog = Ui.sync(() -> {
                for(Shell shell : Display.getDefault().getShells())
                {
                    // getCurrentPage stays null until the dialog has created its first page, so a
                    // dialog counts only once it shows a DifferenceWizard page.
                    if(shell.getData() instanceof WizardDialog && ((WizardDialog)shell.getData()).getCurrentPage() != null
                        && ((WizardDialog)shell.getData()).getCurrentPage().getWizard() instanceof DifferenceWizard)
                    {
                        return (WizardDialog)shell.getData();
                    }
                }
                return null;
            });
            if(dialog != null)
            {
                return dialog;
            }
            Thread.sleep(100);
        }
        return null;
    }

    /**
     * Recurses into nested composites and acts on every button with that exact label, not just the
     * first. setSelection fires no event, so Selection is sent by hand for the page's listeners to
     * react.
     */
    static void click(Composite parent, String text, boolean selected)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof Button && text.equals(((Button)c).getText()))
            {
                ((Button)c).setSelection(selected);
                c.notifyListeners(SWT.Selection, new Event());
            }
            else if(c instanceof Composite)
            {
                click((Composite)c, text, selected);
            }
        }
    }

    static Tree tree(Composite parent)
    {
        for(Control c : parent.getChildren())
        {
            // Searches depth-first and returns the first Tree found, looking through a composite's
            // descendants before its later siblings.
            Tree found = c instanceof Tree ? (Tree)c : c instanceof Composite ? tree((Composite)c) : null;
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }

    static TreeItem item(TreeItem[] items, String text)
    {
        for(TreeItem item : items)
        {
            // Matches on the text of column 1, not column 0, and searches each item's children
            // depth-first before moving to the next item.
            if(text.equals(item.getText(1)))
            {
                return item;
            }
            TreeItem found = item(item.getItems(), text);
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }

    /** Opens every item, as a user clicking each arrow would. */
    static void expandAll(Tree tree, TreeItem[] items)
    {
        for(TreeItem item : items)
        {
            // An Expand event is sent before setExpanded, so expand listeners can run before the
            // recursion reads item.getItems().
            if(!item.getExpanded() && item.getItemCount() > 0)
            {
                Event expand = new Event();
                expand.item = item;
                tree.notifyListeners(SWT.Expand, expand);
                item.setExpanded(true);
            }
            expandAll(tree, item.getItems());
        }
    }

    @Test
    public void wizardDropsTheCheckedTableOnMariaDB() throws Exception
    {
        // nanoTime makes the database name differ per run, so a database left by an aborted run
        // does not clash.
        String schemaName = "mysqldiff_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("mysql-difference"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + schemaName);
            try
            {
                st.execute("CREATE TABLE " + schemaName + ".kept (id INT NOT NULL PRIMARY KEY)");
                st.execute("CREATE TABLE " + schemaName + ".gone (id INT NOT NULL PRIMARY KEY)");
                Document document = MySQLReverseTest.reverse(conn, schemaName);
                ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(ConnectionDescriptionTest.mariadb("mysql-difference"));
                IDifferenceHandler handler = registeredHandler(MySQLReverseTest.PRODUCT);
                assertNotNull(handler);
                // asyncExec returns at once and handle runs later on the UI thread, so this thread
                // stays free to find the dialog and drive it.
                Display.getDefault().asyncExec(() -> handler.handle(new DifferenceInput(document, document)));
                WizardDialog dialog = openedWizard();
                assertNotNull(dialog);
                try
                {
                    String sql = Ui.sync(() -> {
                        List<String> names = new ArrayList<>();
                        for(IWizardPage page : dialog.getCurrentPage().getWizard().getPages())
                        {
                            names.add(page.getName());
                        }
                        // The wizard must hold four pages in this order: configuration, model
                        // selection, DDL viewer, connection.
                        assertEquals(List.of("com.quavoto.exerd.product.mysql.forward.configurationPage",
                            "com.quavoto.exerd.product.mysql.forward.selectModelPage", "com.quavoto.exerd.product.mysql.forward.ddlViewerPage",
                            "com.quavoto.exerd.product.mysql.difference.connectionPage"), names);
                        Composite area = (Composite)dialog.getShell();
                        // Buttons are matched by their Korean labels. Table creation is cleared,
                        // and table drop and the schema-before-name option are set, which is why
                        // the expected DDL is a DROP with a schema prefix.
                        click(area, "테이블 생성", false);
                        click(area, "테이블 삭제", true);
                        click(area, "이름 앞에 스키마 표시", true);
                        SelectModelWizardPage select = (SelectModelWizardPage)dialog.getCurrentPage().getWizard().getPage("com.quavoto.exerd.product.mysql.forward.selectModelPage");
                        // Every model item is unchecked first, so gone is the only table checked.
                        select.decheckAll();
                        Tree tree = tree((Composite)select.getControl());
                        expandAll(tree, tree.getItems());
                        TreeItem gone = item(tree.getItems(), "gone");
                        assertNotNull(gone);
                        // setChecked notifies no listener, so the test sends a Selection event
                        // with detail CHECK, the event SWT sends for a check-box click.
                        gone.setChecked(true);
                        Event check = new Event();
                        check.item = gone;
                        check.detail = SWT.CHECK;
                        tree.notifyListeners(SWT.Selection, check);
                        return null;
                    });
                    SQLViewerWizardPage viewer = Ui.sync(() -> (SQLViewerWizardPage)dialog.getCurrentPage().getWizard().getPage("com.quavoto.exerd.product.mysql.forward.ddlViewerPage"));
                    // Expected DDL: a comment line with the table's logical name, then the
                    // schema-qualified DROP, joined by the platform line separator.
                    String expected = "-- gone" + System.lineSeparator() + "DROP TABLE IF EXISTS `" + schemaName + "`.`gone` RESTRICT;";
                    // The DDL page is read up to 100 times at 100 ms until it matches; the last
                    // text read is the one asserted.
                    for(int i = 0; i < 100 && !expected.equals(sql = Ui.sync(viewer::getSQL)); i++)
                    {
                        Thread.sleep(100);
                    }
                    assertEquals(expected, sql);
                    assertTrue(Ui.sync(() -> dialog.getCurrentPage().getWizard().performFinish()));
                }
                finally
                {
                    // The dialog is closed in finally so that a failed assertion does not leave
                    // the wizard open for later tests.
                    Ui.sync(dialog::close);
                }
                // A fresh reverse engineering must find kept alone, proving that Finish ran the
                // DROP of gone on the database.
                assertEquals(List.of("kept"), MySQLReverseTest.names(MySQLReverseTest.named(
                    MySQLReverseTest.reverse(conn, schemaName).getDatabaseModel().getSchema(), schemaName).getTables()));
            }
            finally
            {
                // The throwaway database is dropped even when the test fails.
                st.execute("DROP DATABASE " + schemaName);
            }
        }
    }
}
