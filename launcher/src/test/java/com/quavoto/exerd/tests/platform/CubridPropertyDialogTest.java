/*
 * Opens the CUBRID property dialogs and checks the texts their widgets show. Dialogs open either
 * directly on a model element or, as from the diagram, through PropertyUtil on the editor's
 * selection. The test thread then polls the dialog shell, flattening trees, tab folders, combos,
 * groups and styled texts into strings with collect, until an expected string shows or about five
 * seconds pass. Widgets are touched only inside Ui.sync or Display.asyncExec, on the display
 * thread, while the test thread sleeps and waits. Preferences are reset and dialogs and editors
 * closed in finally blocks, so one test's state does not reach the next.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.command.DAddColumnCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.propertyPages.PropertyDialog;
import com.quavoto.exerd.propertyPages.PropertyUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/**
 * The property dialog of a CUBRID table lists the product's pages (indexes, triggers,
 * partitions, physical attributes) and its table page shows the generation's DDL of the table; the
 * physical page offers the character sets of the collation data.
 */
public class CubridPropertyDialogTest
{
    /**
     * Walks the control tree depth first and appends each readable text to texts. Tree headers get
     * the prefix "column:" and tab labels the prefix "tab:", so a test can tell a header or tab
     * from a cell with the same words, as in "column:Index type" or "tab:DDL".
     */
    static void collect(Control control, List<String> texts)
    {
        if(control instanceof Tree)
            for(TreeColumn column : ((Tree)control).getColumns())
                texts.add("column:" + column.getText());
        if(control instanceof Tree)
            for(TreeItem item : ((Tree)control).getItems())
            {
                // Only top-level items and their direct children are read; grandchildren and
                // deeper items are not collected.
                List<TreeItem> rows = new ArrayList<TreeItem>(List.of(item.getItems()));
                // The parent goes in at index 0, so its cells come before those of its children.
                rows.add(0, item);
                for(TreeItem row : rows)
                    for(int i = 0; i < Math.max(1, ((Tree)control).getColumnCount()); i++)
                        texts.add(row.getText(i));
            }
        if(control instanceof CTabFolder)
            for(CTabItem item : ((CTabFolder)control).getItems())
                texts.add("tab:" + item.getText());
        // Both the custom CTabFolder and the native TabFolder are read, so a page can use either.
        if(control instanceof TabFolder)
            for(TabItem item : ((TabFolder)control).getItems())
                texts.add("tab:" + item.getText());
        // The current text comes first and then every item, so a character set offered in the list
        // is found even when it is not the one selected.
        if(control instanceof org.eclipse.swt.widgets.Combo)
        {
            texts.add(((org.eclipse.swt.widgets.Combo)control).getText());
            texts.addAll(List.of(((org.eclipse.swt.widgets.Combo)control).getItems()));
        }
        if(control instanceof org.eclipse.swt.widgets.Group)
            texts.add(((org.eclipse.swt.widgets.Group)control).getText());
        if(control instanceof StyledText)
            texts.add(((StyledText)control).getText());
        // Tree and the tab folders are Composites too, so their child controls are also visited
        // after their own texts.
        if(control instanceof Composite)
            for(Control child : ((Composite)control).getChildren())
                collect(child, texts);
    }

    /**
     * Opens a dialog on the emp table at a page whose id joins the generation and the page, e.g.
     * true and ".tableDdl" give
     * "com.quavoto.exerd.product.cubrid.propertyPages.cubrid10.tableDdl". It polls until the last
     * expectation appears and then asserts every expectation. At least one expectation is
     * required, since the loop indexes the last one.
     */
    private void check(boolean cubrid10, String page, String... expectations) throws Exception
    {
        String generation = cubrid10 ? "cubrid10" : "cubrid9";
        try(Connection connection = CubridReverseTest.connect())
        {
            Document document = CubridForwardTest.model(connection, cubrid10);
            Table emp = null;
            // Every schema is searched and the name is compared ignoring case; if more than one
            // table matches, the last one found wins.
            for(com.quavoto.exerd.model.exerd.Schema schema : document.getDatabaseModel().getSchema())
                for(Table table : schema.getTables())
                    if(table.getPhysicalName().equalsIgnoreCase("emp"))
                        emp = table;
            assertTrue(String.valueOf(document.getDatabaseModel().getSchema()), emp != null);
            // emp is reassigned in the loop, so it is not effectively final; this copy lets the
            // lambda capture it.
            Table input = emp;
            PropertyDialog dialog = Ui.sync(() -> {
                PropertyDialog d = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, input,
                    "com.quavoto.exerd.product.cubrid.propertyPages." + generation + page);
                // Without this, open() would block inside Ui.sync until the dialog closed, and the
                // polling below could never run.
                d.setBlockOnOpen(false);
                d.open();
                return d;
            });
            try
            {
                List<String> texts = new ArrayList<String>();
                // Only the last expectation controls the wait, up to 50 rounds of 100 ms. The list
                // is empty on entry, so the loop always sleeps at least once. A timeout does not
                // fail here; the asserts below report what is missing, together with every
                // collected text.
                for(int i = 0; i < 50 && !String.join("\n", texts).contains(expectations[expectations.length - 1]); i++)
                {
                    Thread.sleep(100);
                    texts = Ui.sync(() -> {
                        List<String> found = new ArrayList<String>();
                        collect(dialog.getShell(), found);
                        return found;
                    });
                }
                String all = String.join("\n", texts);
                for(String expected : expectations)
                    assertTrue(generation + " lacks " + expected + ": " + texts, all.contains(expected));
            }
            finally
            {
                // The dialog is closed even when an assert fails, so no shell is left over for
                // later tests to find.
                Ui.sync(() -> dialog.close());
            }
        }
    }

    @Test
    public void cubrid9TablePagesAndDdl() throws Exception
    {
        // CUBRID 9's table DDL page must list the product pages and a DDL tab, and its preview
        // quotes the table name, as in CREATE TABLE "emp".
        check(false, ".tableDdl", "Indexes", "Triggers", "Partitions", "Physical attributes", "tab:DDL", "CREATE TABLE \"emp\"");
    }

    @Test
    public void cubrid10TablePagesAndDdl() throws Exception
    {
        check(true, ".tableDdl", "Indexes", "Triggers", "Partitions", "Physical attributes", "tab:DDL", "CREATE TABLE \"emp\"");
        // the character sets of /definition/collation_character_set.xml
        check(true, ".table", "tab:Physical attributes", "iso88591", "euckr");
    }

    /** On either generation's database DDL page the delimiter picked is the database's when the page opens again; the schema's stays. */
    @Test
    public void databaseDdlDelimiterIsKeptForTheDatabase() throws Exception
    {
        // Both delimiter keys live in the CUBRID plugin's preference store under this prefix.
        IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
        String prefix = "com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.";
        try
        {
            for(String generation : new String[] { "cubrid9", "cubrid10" })
            {
                // Both keys go back to default before each generation, so the first round's pick
                // cannot satisfy the second round's asserts.
                store.setToDefault(prefix + "DATABASE_DELIMITED_IDENTIFIER");
                store.setToDefault(prefix + "SCHEMA_DELIMITED_IDENTIFIER");
                try(Connection connection = CubridReverseTest.connect())
                {
                    Document document = CubridForwardTest.model(connection, generation.equals("cubrid10"));
                    // open() is called without setBlockOnOpen(false) and would not return while
                    // the dialog is up, so it runs later on the display thread and the test thread
                    // waits for the shell instead. A failure there is rethrown unchecked, on the
                    // display thread.
                    Display.getDefault().asyncExec(() -> {
                        try
                        {
                            new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, document.getDatabaseModel(),
                                "com.quavoto.exerd.product.cubrid.propertyPages." + generation + ".database").open();
                        }
                        catch(Exception e)
                        {
                            throw new RuntimeException(e);
                        }
                    });
                    DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() != null);
                    Ui.sync(() -> {
                        // setSelection alone sends no event in SWT, so the Selection listeners are
                        // fired by hand to let the page see the choice; every "Do not use" button
                        // in the dialog is set.
                        for(Control c : MySQLPropertyDialogTest.allControls(MySQLPropertyDialogTest.dialogShell()))
                            if(c instanceof Button && "Do not use".equals(((Button)c).getText()))
                            {
                                ((Button)c).setSelection(true);
                                c.notifyListeners(SWT.Selection, new Event());
                            }
                        return null;
                    });
                    Ui.sync(() -> {
                        // The dialog is closed through its shell, not OK; the asserts below still
                        // expect the database choice to be stored.
                        MySQLPropertyDialogTest.dialogShell().close();
                        return null;
                    });
                    // Waits until the shell is gone, so the next round's wait cannot find this
                    // dialog.
                    DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() == null);
                }
                // The database setting must read NONE, while the schema key, reset above, must
                // still read DOUBLE_QUOTATION, so the pick reached only the database setting.
                assertEquals(generation, DelimitedIdentifier.NONE, PropertyPagePreferenceManager.restoreDatabaseFeatureConfiguration().getDelimitedIdentifier());
                assertEquals(generation, DelimitedIdentifier.DOUBLE_QUOTATION, PropertyPagePreferenceManager.restoreSchemaFeatureConfiguration().getDelimitedIdentifier());
            }
        }
        finally
        {
            // Both keys go back to default, whatever the outcome, so other tests start from
            // defaults.
            store.setToDefault(prefix + "DATABASE_DELIMITED_IDENTIFIER");
            store.setToDefault(prefix + "SCHEMA_DELIMITED_IDENTIFIER");
        }
    }

    /** The connection page's URL names the character set picked in its encoding combo. */
    @Test
    public void connectionUrlNamesThePickedCharacterSet() throws Exception
    {
        // The connection control is built in a child shell on the display thread. The order is
        // create, then the URL text, then setInput, and getURL reads the URL made from the
        // description's properties.
        String url = Ui.sync(() -> {
            Shell shell = new Shell(Ui.window().getShell());
            try
            {
                IConnectionControl control = DBProductHelper.getDBProduct("com.quavoto.db.cubrid_10").getConnectionTemplate().createConnectionControl();
                control.create(shell);
                control.createURLText(shell);
                IConnectDescription desc = new ConnectDescription("com.quavoto.db.cubrid_10", "CUBRID");
                desc.getProperties().put("host", "localhost");
                desc.getProperties().put("port", "33000");
                desc.getProperties().put("databaseName", "demodb");
                desc.getProperties().put("user", "dba");
                desc.getProperties().put("password", "pw");
                desc.getProperties().put("charset", "euckr");
                control.setInput(desc);
                return control.getURL();
            }
            finally
            {
                // The shell is disposed even when building the control fails, so no widgets are
                // left behind.
                shell.dispose();
            }
        });
        // Host, port, database, user and password fill the colon-separated fields, and the charset
        // property euckr becomes the "?charset=euckr" suffix.
        assertEquals("jdbc:cubrid:localhost:33000:demodb:dba:pw:?charset=euckr", url);
    }

    /** Opens the dialog at the page as Alt+Enter does on the diagram editor's selection; the texts once the expected one shows. */
    private static String fromDiagram(DiagramEditor editor, String page, String expected) throws Exception
    {
        // The page id always starts with the cubrid9 prefix. The dialog opens later on the display
        // thread, so this thread can poll it. The loop below keeps polling for up to 50 rounds of
        // 100 ms. The shell is closed even if expected never appeared, and whatever was collected
        // is returned.
        Display.getDefault().asyncExec(() -> PropertyUtil.openDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
            editor.getGraphicalViewer(), "com.quavoto.exerd.product.cubrid.propertyPages.cubrid9" + page));
        DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() != null);
        String all = "";
        for(int i = 0; i < 50 && !all.contains(expected); i++)
        {
            Thread.sleep(100);
            all = Ui.sync(() -> {
                List<String> found = new ArrayList<String>();
                collect(MySQLPropertyDialogTest.dialogShell(), found);
                return String.join("\n", found);
            });
        }
        Ui.sync(() -> {
            MySQLPropertyDialogTest.dialogShell().close();
            return null;
        });
        return all;
    }

    /** From the diagram the pages get the table's edit part: the index page lists with its columns, the DDL page previews the table. */
    @Test
    public void tablePagesFromTheDiagram() throws Exception
    {
        // The active editor after this call is taken as the one holding the table, and it must be
        // a DiagramEditor or the cast fails.
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.cubrid_9");
        DiagramEditor editor = Ui.sync(() -> {
            DiagramEditor active = (DiagramEditor)Ui.window().getActivePage().getActiveEditor();
            // The edit part whose TableDiagram holds this very table, compared by identity, is
            // selected, since openDialog reads the viewer's selection.
            for(Object part : active.getGraphicalViewer().getEditPartRegistry().values())
                if(((EditPart)part).getModel() instanceof TableDiagram && ((TableDiagram)((EditPart)part).getModel()).getTable() == table)
                    active.getGraphicalViewer().select((EditPart)part);
            return active;
        });
        try
        {
            // Waits on the Index type header; the other two headers are asserted once it shows.
            String indexes = fromDiagram(editor, ".index", "column:Index type");
            assertTrue(indexes, indexes.contains("column:Logical name") && indexes.contains("column:Physical name") && indexes.contains("column:Index type"));
            String ddl = fromDiagram(editor, ".tableDdl", "CREATE TABLE");
            assertTrue(ddl, ddl.contains("CREATE TABLE"));
        }
        finally
        {
            // The editor is closed without saving, so the new model leaves nothing behind.
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    /** On either generation's Indexes page, opened from the diagram, a new index gets two columns on its Columns tab; after OK the table's DDL names them. */
    @Test
    public void indexColumnsFromTheColumnsTab() throws Exception
    {
        // The underscored name serves both as the product id, e.g. "com.quavoto.db.cubrid_9", and
        // with the underscore removed as the page prefix, "…propertyPages.cubrid9".
        for(String generation : new String[] { "cubrid_9", "cubrid_10" })
        {
            Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db." + generation);
            String pages = "com.quavoto.exerd.product.cubrid.propertyPages." + generation.replace("_", "");
            InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
            DiagramEditor editor = Ui.sync(() -> {
                DiagramEditor active = (DiagramEditor)Ui.window().getActivePage().getActiveEditor();
                CommandStack stack = active.getCastEditDomain().getCommandStack();
                // Columns are added through the editor's command stack, so the model changes go
                // through the same stack the editor uses.
                for(String name : new String[] { "DEPTNO", "DNAME" })
                {
                    Column column = ExerdFactory.eINSTANCE.createColumn();
                    column.setPhysicalName(name, false);
                    column.setDataType("INTEGER");
                    stack.execute(new DAddColumnCommand(table, column));
                }
                stack.execute(new DAddColumnGroupCommand(table, index));
                // Gives the new index a unique name; the DDL pattern below embeds it through
                // getPhysicalName.
                stack.execute(new DResetUniqueName(index, true));
                for(Object part : active.getGraphicalViewer().getEditPartRegistry().values())
                    if(((EditPart)part).getModel() instanceof TableDiagram && ((TableDiagram)((EditPart)part).getModel()).getTable() == table)
                        active.getGraphicalViewer().select((EditPart)part);
                return active;
            });
            Shell shell = openFromDiagram(editor, pages + ".index");
            Ui.sync(() -> {
                // The index list is the tree with three columns. The row whose data is the index
                // itself is selected, and Selection is fired so the page shows that index's tabs.
                for(Control c : MySQLPropertyDialogTest.allControls(shell))
                    if(c instanceof Tree && ((Tree)c).getColumnCount() == 3)
                        for(TreeItem item : ((Tree)c).getItems())
                            if(item.getData() == index)
                            {
                                ((Tree)c).setSelection(item);
                                c.notifyListeners(SWT.Selection, new Event());
                            }
                // the Columns tab: the columns not in the index, and beside them the add button
                for(Control c : MySQLPropertyDialogTest.allControls(shell))
                    if(c instanceof Tree && ((Tree)c).getColumnCount() == 1)
                    {
                        ((Tree)c).setSelection(((Tree)c).getItems());
                        c.notifyListeners(SWT.Selection, new Event());
                        ((Composite)c.getParent().getChildren()[1]).getChildren()[0].notifyListeners(SWT.Selection, new Event());
                    }
                return null;
            });
            // Both columns must be members before OK, so a failure here points at the Columns tab
            // rather than the DDL.
            assertEquals(2, (int)Ui.sync(() -> index.getMember().size()));
            EditorJobsTest.press(shell, IDialogConstants.OK_ID);
            Shell ddl = openFromDiagram(editor, pages + ".tableDdl");
            // The ddl helper is given a text to wait for, with two spaces before ASC. The pattern
            // uses (?s) so .* also spans line breaks, and it expects DEPTNO before DNAME, the
            // order the columns were added.
            String text = MySQLPropertyDialogTest.ddl(ddl, "\"DNAME\"  ASC");
            assertTrue(text, text.matches("(?s).*CREATE INDEX \"" + index.getPhysicalName() + "\"\\s+ON \"" + table.getPhysicalName()
                + "\"\\( -- \\w+\\s+\"DEPTNO\" ASC,\\s+\"DNAME\"\\s+ASC\\s+\\);.*"));
            // Because of &&, the editor is closed only if the dialog's close() returns true.
            Ui.sync(() -> ((PropertyDialog)ddl.getData()).close() && editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    /**
     * Opens a page on the diagram's selection like fromDiagram, but returns the shell without
     * polling or closing it; the caller must close it.
     */
    private static Shell openFromDiagram(DiagramEditor editor, String page) throws Exception
    {
        Display.getDefault().asyncExec(() -> PropertyUtil.openDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), editor.getGraphicalViewer(), page));
        DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() != null);
        return Ui.sync(() -> MySQLPropertyDialogTest.dialogShell());
    }
}
