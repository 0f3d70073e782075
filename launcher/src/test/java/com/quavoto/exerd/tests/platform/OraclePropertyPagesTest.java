/*
 * Opens the Oracle 10g property pages and the naming-policy preference page in the running
 * workbench and checks what they show by walking their SWT widget trees. Most tests build a model
 * with OracleForwardTest.model(), add tablespaces where needed, and open a non-blocking
 * PropertyDialog on a page id with its own CommandStack, closing it in a finally block. Tab names
 * come only from visible TabFolders, and the tabs helper counts a tab only when its control has
 * children. The tablespace tests sleep so the dialog can build and its delayed commit can fire,
 * then check the command stack or rename the tablespace after closing.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.List;

import com.quavoto.exerd.product.oracle10g.preference.OracleNamePolicyPreferencePage;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.junit.Test;

/**
 * The property dialog of an Oracle model shows the product's pages and tabs (indexes,
 * sequences, tablespaces with data files, views, DDL tabs), each tab built with its controls;
 * its naming-policy preference page.
 */
public class OraclePropertyPagesTest
{
    /**
     * Prefix of the Oracle page ids; the suffixes index, sequence, tablespace and view complete
     * them.
     */
    static final String PAGES = "com.quavoto.exerd.product.oracle10g.propertyPages.";

    @Test
    public void oraclePagesShowTheirTabs() throws Exception
    {
        // The model must already hold a schema with at least one table, sequence and view; the
        // tablespace is added so the tablespace page has one to show.
        Document document = OracleForwardTest.model();
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        Tablespace tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
        tablespace.setPhysicalName("USERS", false);
        ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup().getTablespaces().add(tablespace);

        // The table page id belongs to the core bundle, yet the Oracle tabs Physical attributes,
        // Additional attributes and DDL must appear on it; the lists compare in tab-item order.
        assertEquals("[Comment, Default value, User-defined properties, Physical attributes, Additional attributes, DDL]",
            tabs(document, schema.getTables().get(0), "com.quavoto.exerd.core.propertyPages.table"));
        assertEquals("[General, Columns, Constraint, Physical attributes]", tabs(document, schema.getTables().get(0), PAGES + "index"));
        assertEquals("[Physical attributes, DDL]", tabs(document,
            ((SchemaProperties)schema.getPhysicalProperties()).getSequenceGroup().getSequences().get(0), PAGES + "sequence"));
        assertEquals("[Physical attributes, Data files, DDL]", tabs(document, tablespace, PAGES + "tablespace"));
        assertEquals("[DDL]", tabs(document, schema.getViews().get(0), PAGES + "view"));
    }

    /** Selecting a tablespace whose minimum extent size is empty, after one that has one, writes nothing. */
    @Test
    public void tablespaceSelectionWritesNothing() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = OracleForwardTest.model();
            // Two tablespaces are made: index 0 with a minimum extent size of 65536 and index 1
            // with none; the click below selects index 1.
            for(Long size : new Long[] { 65536L, null })
            {
                Tablespace tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
                tablespace.setMinExtentSize(size);
                // as the page's add command (DCreateTablespaceCommand) makes it
                tablespace.setStorageInfo(Oracle10gFactory.eINSTANCE.createTablespaceStorage());
                ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup().getTablespaces().add(tablespace);
            }
            // The dialog gets its own new stack, so canUndo reports only commands the page itself
            // executes.
            CommandStack stack = new CommandStack();
            PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), stack, document, document.getDatabaseModel(), PAGES + "tablespace");
            dialog.setBlockOnOpen(false);
            dialog.open();
            return new Object[] { dialog, stack };
        });
        PropertyDialog dialog = (PropertyDialog)model[0];
        try
        {
            // Gives the non-blocking dialog time to build its page before the tree is searched.
            Thread.sleep(1500);
            Ui.sync(() -> {
                // The tablespace list is the first tree whose header is visible; the Selection
                // event carries the item just as a click would.
                for(Control each : MySQLPropertyDialogTest.allControls(dialog.getShell()))
                    if(each instanceof Tree && ((Tree)each).getHeaderVisible())
                    {
                        Event click = new Event();
                        click.item = ((Tree)each).getItem(1);
                        ((Tree)each).setSelection(((Tree)each).getItem(1));
                        each.notifyListeners(SWT.Selection, click);
                        return null;
                    }
                // Reached only when no tree with a visible header was found, which fails the test
                // inside the UI step.
                throw new AssertionError("no tablespace list");
            });
            // the text field commits a second after a change
            Thread.sleep(2500);
            // Any command the page executed because of the selection would make canUndo true.
            assertFalse(Ui.sync(() -> ((CommandStack)model[1]).canUndo()));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }

    /** Once the tablespace page is closed, renaming the tablespace it showed raises no error. */
    @Test
    public void renameAfterTheTablespacePageClosed() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = OracleForwardTest.model();
            Tablespace tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
            // as the page's add command (DCreateTablespaceCommand) makes it
            tablespace.setStorageInfo(Oracle10gFactory.eINSTANCE.createTablespaceStorage());
            tablespace.setExtentmanagementInfo(Oracle10gFactory.eINSTANCE.createTablespaceExtentManagement());
            ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup().getTablespaces().add(tablespace);
            PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, document.getDatabaseModel(), PAGES + "tablespace");
            dialog.setBlockOnOpen(false);
            dialog.open();
            return new Object[] { dialog, tablespace };
        });
        // Lets the dialog build its page before the list is clicked.
        Thread.sleep(1500);
        Ui.sync(() -> {
            // the tablespace list comes first
            for(Control each : MySQLPropertyDialogTest.allControls(((PropertyDialog)model[0]).getShell()))
                if(each instanceof Tree && ((Tree)each).getHeaderVisible())
                {
                    Event click = new Event();
                    click.item = ((Tree)each).getItem(0);
                    ((Tree)each).setSelection(((Tree)each).getItem(0));
                    each.notifyListeners(SWT.Selection, click);
                    break;
                }
            // The dialog is closed in the same UI step as the selection, before the rename below.
            return ((PropertyDialog)model[0]).close();
        });
        // The test passes if renaming the tablespace the closed page showed raises no exception.
        Ui.sync(() -> {
            ((Tablespace)model[1]).setPhysicalName("USERS", false);
            return null;
        });
    }

    /** The view page also holds the view's physical-attributes tab, which shows nothing, after its DDL tab. */
    @Test
    public void viewPageHasItsPhysicalTab() throws Exception
    {
        // This test lists every tab of the visible folder, including tabs with empty contents,
        // because the physical-attributes tab shows nothing and tabs() would leave it out.
        Document document = OracleForwardTest.model();
        String names = Ui.sync(() -> {
            PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document,
                document.getDatabaseModel().getSchema().get(0).getViews().get(0), PAGES + "view");
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                List<String> all = new ArrayList<String>();
                for(Control each : MySQLPropertyDialogTest.allControls(dialog.getShell()))
                    if(each instanceof TabFolder && each.isVisible())
                        for(TabItem item : ((TabFolder)each).getItems())
                            all.add(item.getText());
                return all.toString();
            }
            finally
            {
                dialog.close();
            }
        });
        assertEquals("[DDL, Physical attributes]", names);
    }

    /** The Oracle naming-policy page has the notations of the product's own objects. */
    @Test
    public void namingPolicyPageHasSequencesAndTablespaces() throws Exception
    {
        // Opens the workbench preference dialog with the Oracle naming-policy page selected; null
        // arguments filter no pages and pass no data.
        String groups = Ui.sync(() -> {
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(),
                "com.quavoto.exerd.product.oracle10g.namingPolicy", null, null);
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                assertTrue(dialog.getSelectedPage() instanceof OracleNamePolicyPreferencePage);
                List<String> names = new ArrayList<String>();
                groups(((OracleNamePolicyPreferencePage)dialog.getSelectedPage()).getControl(), names);
                // Sorting makes the result independent of layout order; exactly the Sequence and
                // Tablespace groups are expected.
                names.sort(null);
                return names.toString();
            }
            finally
            {
                dialog.close();
            }
        });
        assertEquals("[Sequence, Tablespace]", groups);
    }

    /**
     * Collects the text of every Group at or below control, depth first; the children of a Group
     * are searched as well.
     */
    static void groups(Control control, List<String> names)
    {
        if(control instanceof Group)
        {
            names.add(((Group)control).getText());
        }
        if(control instanceof Composite)
        {
            for(Control child : ((Composite)control).getChildren())
            {
                groups(child, names);
            }
        }
    }

    /** Opens the dialog on the page and lists its tabs; a tab whose contents failed to build is left out. */
    static String tabs(Document document, Object element, String pageId) throws Exception
    {
        return Ui.sync(() -> {
            PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, element, pageId);
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                List<String> names = new ArrayList<String>();
                // Tab names are read while the dialog is open, and finally closes it even if the
                // walk throws.
                collect(dialog.getShell(), names);
                return names.toString();
            }
            finally
            {
                dialog.close();
            }
        });
    }

    /**
     * Searches depth first for visible TabFolders; a folder's own contents are not searched
     * further, and a tab is named only when its control is a Composite with at least one child.
     */
    static void collect(Composite parent, List<String> names)
    {
        for(Control each : parent.getChildren())
        {
            if(each instanceof TabFolder && each.isVisible())
            {
                for(TabItem item : ((TabFolder)each).getItems())
                {
                    if(item.getControl() instanceof Composite && ((Composite)item.getControl()).getChildren().length > 0)
                    {
                        names.add(item.getText());
                    }
                }
            }
            else if(each instanceof Composite)
            {
                collect((Composite)each, names);
            }
        }
    }
}
