/*
 * Checks the SQL Server property pages inside the property dialog, working on documents built in
 * memory or, for the add buttons, one open in the diagram editor. Most tests open a PropertyDialog
 * at a page id without blocking, wait a fixed time for its jobs, and act through synthetic SWT
 * events. They then read the model, the command stack, or texts collected from the dialog's tabs,
 * styled texts and tree headers. Helpers find the page's viewer as the first tree with visible
 * headers, select rows as a click does, and gather texts depth-first. Besides the pages showing
 * their tabs, the tests cover adding, removing and choosing file groups, listener clean-up, combo
 * contents and DDL refresh.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.core.namepolicy.SqlServerNamePolicyPreferencePage;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution.RemoveFileGroupDialog;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.junit.Test;

/**
 * The SQL Server property pages registered by its property-page bundle open in the property
 * dialog of a SQL Server model's database, schema, table, view, function and procedure, each with
 * its viewer columns and tabs; the table's DDL tab previews its DDL.
 */
public class SQLServerPropertyPagesTest
{
    /**
     * Prefix of the SQL Server page ids; most tests append a page name to it.
     */
    private static final String PAGES = "com.quavoto.exerd.product.sqlserver.propertyPages.";

    /**
     * One document is built inside the lambda and shared by every check; each check opens and
     * closes its own dialog, so pages do not see each other.
     */
    @Test
    public void pagesOpenWithTheirColumnsAndTabs() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            Schema schema = document.getDatabaseModel().getSchema().get(0);
            schema.setPhysicalName("dbo", false);
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            table.setLogicalName("Department", false);
            schema.getTables().add(table);
            // Kept as Object because check takes the element as Object.
            Object database = document.getDatabaseModel();
            View view = ExerdFactory.eINSTANCE.createView();
            view.setPhysicalName("v_dept", false);
            schema.getViews().add(view);
            Function function = ExerdFactory.eINSTANCE.createFunction();
            function.setPhysicalName("f_dept", false);
            schema.getFunctions().add(function);
            Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
            procedure.setPhysicalName("p_dept", false);
            schema.getProcedures().add(procedure);

            // The element order here fixes the unpacking on the next lines.
            return new Object[] { document, database, schema, table, view, function, procedure };
        });
        Document document = (Document) model[0];
        Object database = model[1], schema = model[2], table = model[3], view = model[4], function = model[5], procedure = model[6];
        check(document, database, PAGES + "database", "Physical attributes", "DDL");
        check(document, database, PAGES + "fileGroup", "Default", "Read only", "Database files");
        check(document, database, PAGES + "logFile", "Size", "Unit", "Physical attributes");
        check(document, database, PAGES + "partitionFunction", "Parameter type", "Boundary values");
        check(document, database, PAGES + "partitionScheme", "Partition function", "File groups");
        check(document, database, PAGES + "xmlSchemaCollection", "Schema", "Expression");
        check(document, schema, PAGES + "sequence", "Physical name", "Physical attributes", "DDL");
        // The core table page, which has no SQL Server prefix, is still expected to show the
        // product's "Physical attributes" and "XML data type" tabs.
        check(document, table, "com.quavoto.exerd.core.propertyPages.table", "Physical attributes", "XML data type");
        // the DDL tab previews the table's DDL
        check(document, table, PAGES + "table", "Physical attributes", "DDL", "CREATE TABLE [dbo].[dept] (");
        check(document, view, PAGES + "view", "DDL");
        check(document, function, PAGES + "function", "DDL");
        check(document, procedure, PAGES + "procedure", "DDL");
        // The index, XML index and trigger pages are opened on the table, not on an index or
        // trigger.
        check(document, table, PAGES + "index", "Clustered", "Columns", "Constraint");
        check(document, table, PAGES + "xmlIndex", "Type", "Column", "Physical attributes");
        check(document, table, PAGES + "trigger", "Logical name", "Definition");
    }

    /**
     * Each database page's add button (and the schema's sequence page's) adds one element of its
     * kind, named by the product's naming policy, in a model open in the editor.
     */
    @Test
    public void addButtonsAddNamedElements() throws Exception
    {
        // The model is opened in an editor so that the pages act on the editor's document and
        // command stack.
        DiagramEditor editor = ModelViewTest.openNewModel("sqlServerAddTest", "com.quavoto.db.sqlserver_2005");
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        CommandStack stack = Ui.sync(() -> (CommandStack) editor.getAdapter(CommandStack.class));
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        try
        {
            // The sequence page belongs to the schema; every other page here is opened on the
            // database model.
            for (String page : new String[] { "fileGroup", "logFile", "partitionFunction", "partitionScheme", "xmlSchemaCollection", "sequence" })
                Ui.sync(() -> {
                    PropertyDialog dialog = open(stack, document, page.equals("sequence") ? schema : document.getDatabaseModel(), PAGES + page);
                    try
                    {
                        Tree tree = headedTree(dialog.getShell());
                        // Found by position: the second child of the tree's parent holds the
                        // buttons, and its first child is the add button. A different layout
                        // breaks this lookup.
                        Control add = ((Composite) tree.getParent().getChildren()[1]).getChildren()[0];
                        add.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
                    }
                    finally
                    {
                        // Closed in finally, so a failed lookup does not leave the dialog open for
                        // the next page.
                        dialog.close();
                    }
                    return null;
                });
            DatabaseProperties properties = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
            // A new document already has one file group (removedFileGroupIsClearedFromItsTable
            // leaves "[PRIMARY]"), so the added one is at index 1. The other lists start empty, so
            // theirs is at index 0.
            List<NameOwner> added = Arrays.asList(properties.getFileGroups().get(1), properties.getLogFiles().get(0),
                properties.getPartitionFunctions().get(0), properties.getPartitionSchemas().get(0), properties.getXmlSchemaCollection().get(0),
                ((SchemaProperties) schema.getPhysicalProperties()).getSequences().get(0));
            List<String> names = new ArrayList<>();
            for (NameOwner each : added)
                names.add(each.getLogicalName() + " " + each.getPhysicalName());
            // Each entry is the logical name and then the physical name that the naming policy
            // gave the new element.
            assertEquals("[FileGroup FG, DatabaseFile FILE, PartitionFunction PF, PartitionScheme PS, XmlSchemaCollection XSC, Sequence SEQUENCE]",
                names.toString());
        }
        finally
        {
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    /** Removing a file group that a table is placed on, through the file group page and its removal dialog, clears the table's file group. */
    @Test
    public void removedFileGroupIsClearedFromItsTable() throws Exception
    {
        // The table is placed on FG_DATA before any dialog opens, so removing FG_DATA has a
        // reference to clear.
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            DatabaseProperties database = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
            FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();
            fileGroup.setPhysicalName("FG_DATA", false);
            database.getFileGroups().add(fileGroup);
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            ((TableProperties) table.getPhysicalProperties()).setDataSpace(fileGroup);
            return new Object[] { document, table };
        });
        Document document = (Document) model[0];
        String result = Ui.sync(() -> {
            PropertyDialog dialog = open(new CommandStack(), document, document.getDatabaseModel(), PAGES + "fileGroup");
            try
            {
                Tree tree = headedTree(dialog.getShell());
                // Row 1 is FG_DATA; row 0 is the document's default PRIMARY group.
                select(tree, 1);
                // the removal dialog is modal: its OK is pressed from the event loop it runs
                Display.getCurrent().timerExec(500, () -> {
                    // A JFace dialog button carries its id as its data, so OK is found by
                    // IDialogConstants.OK_ID whatever its label.
                    for (Shell shell : Display.getCurrent().getShells())
                        if (shell.getData() instanceof RemoveFileGroupDialog)
                            for (Control each : MySQLPropertyDialogTest.allControls(shell))
                                if (Integer.valueOf(IDialogConstants.OK_ID).equals(each.getData()))
                                    each.notifyListeners(SWT.Selection, new Event());
                });
                // The second button is remove. The timer above must be queued before this click,
                // because the click does not return until the modal removal dialog closes.
                Control remove = ((Composite) tree.getParent().getChildren()[1]).getChildren()[1];
                remove.notifyListeners(SWT.Selection, new Event());
            }
            finally
            {
                dialog.close();
            }
            List<String> groups = new ArrayList<>();
            for (FileGroup each : ((DatabaseProperties) document.getDatabaseModel().getPhysicalProperties()).getFileGroups())
                groups.add(each.getPhysicalName());
            // For example "[PRIMARY] null": FG_DATA is gone from the list and the table has no
            // data space.
            return groups + " " + ((TableProperties) ((Table) model[1]).getPhysicalProperties()).getDataSpace();
        });
        assertEquals("[PRIMARY] null", result);
    }

    /** Closing the file group, partition function and partition scheme pages takes their tabs' refreshers off the element each tab showed. */
    @Test
    public void closedPagesLeaveNoRefresherOnTheShownElement() throws Exception
    {
        // Entries 1 to 3 of the model array pair with the pages in order: the default file group,
        // PF and PS.
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            DatabaseProperties database = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
            PartitionFunction function = SqlServerFactory.eINSTANCE.createPartitionFunction();
            function.setPhysicalName("PF", false);
            database.getPartitionFunctions().add(function);
            PartitionSchema scheme = SqlServerFactory.eINSTANCE.createPartitionSchema();
            scheme.setPhysicalName("PS", false);
            database.getPartitionSchemas().add(scheme);
            return new Object[] { document, database.getFileGroups().get(0), function, scheme };
        });
        Document document = (Document) model[0];
        String[] pages = { "fileGroup", "partitionFunction", "partitionScheme" };
        List<String> left = new ArrayList<>();
        for (int i = 0; i < pages.length; i++)
        {
            EObject shown = (EObject) model[i + 1];
            String page = pages[i];
            // The adapters already on the element are copied, so that only the ones the page adds
            // are compared later.
            List<Object> before = Ui.sync(() -> new ArrayList<>(shown.eAdapters()));
            PropertyDialog dialog = Ui.sync(() -> open(new CommandStack(), document, document.getDatabaseModel(), PAGES + page));
            // The tabs attach their refreshers after opening; the count is read only after this
            // wait.
            Thread.sleep(1000);
            int open = Ui.sync(() -> shown.eAdapters().size());
            Ui.sync(() -> dialog.close());
            Thread.sleep(500);
            List<Object> after = Ui.sync(() -> new ArrayList<>(shown.eAdapters()));
            assertTrue(page + " put no refresher on " + shown, open > before.size());
            // Adapters the page added and did not remove remain here. They are collected for every
            // page, not asserted at once, so one failure lists all of them.
            after.removeAll(before);
            if (!after.isEmpty())
                left.add(page + " " + after);
        }
        assertEquals("[]", left.toString());
    }

    /** The partition scheme page's partition function combo offers the functions there are at each edit, and leaving it unchosen leaves the scheme as it is. */
    @Test
    public void partitionFunctionComboFollowsTheModel() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            DatabaseProperties database = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
            PartitionFunction function = SqlServerFactory.eINSTANCE.createPartitionFunction();
            function.setPhysicalName("PF1", false);
            function.setLogicalName("PF1", false);
            database.getPartitionFunctions().add(function);
            PartitionSchema scheme = SqlServerFactory.eINSTANCE.createPartitionSchema();
            scheme.setPhysicalName("PS", false);
            database.getPartitionSchemas().add(scheme);
            return new Object[] { document, database, scheme };
        });
        Document document = (Document) model[0];
        PartitionSchema scheme = (PartitionSchema) model[2];
        PropertyDialog dialog = Ui.sync(() -> open(new CommandStack(), document, document.getDatabaseModel(), PAGES + "partitionScheme"));
        try
        {
            // Gives the page time to fill its viewer before the tree is read.
            Thread.sleep(1000);
            String result = Ui.sync(() -> {
                Tree tree = headedTree(dialog.getShell());
                int column = 0;
                // The column is found by its header text. If no header matches, getColumn is
                // called out of range and throws.
                while (!tree.getColumn(column).getText().equals("Partition function"))
                    column++;
                // A JFace ViewerColumn is stored on its SWT column under this data key, which
                // gives access to the viewer that edits cells.
                ColumnViewer viewer = ((ViewerColumn) tree.getColumn(column).getData("org.eclipse.jface.columnViewer")).getViewer();
                viewer.editElement(scheme, column);
                // The first edit is cancelled, and PF2 is added after it. So PF2 shows up in the
                // second edit only if the combo's items are built again for each edit.
                viewer.cancelEditing();
                PartitionFunction added = SqlServerFactory.eINSTANCE.createPartitionFunction();
                added.setPhysicalName("PF2", false);
                added.setLogicalName("PF2", false);
                ((DatabaseProperties) model[1]).getPartitionFunctions().add(added);
                viewer.editElement(scheme, column);
                String items = null;
                // Only the visible CCombo counts, which is the cell editor currently open; if
                // several are visible, the last one found wins.
                for (Control each : MySQLPropertyDialogTest.allControls(tree))
                    if (each instanceof CCombo && each.isVisible())
                        items = Arrays.toString(((CCombo) each).getItems());
                // nothing chosen: the combo's index is -1
                viewer.applyEditorValue();
                return items + " " + scheme.getPartitionFunction();
            });
            // Both names of each function are set to the same value, so "PF1 (PF1)" does not
            // depend on which name is shown first.
            assertEquals("[PF1 (PF1), PF2 (PF2)] null", result);
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }

    /** After one sequence and then another is selected on the schema's sequence page, its DDL tab shows only the second. */
    @Test
    public void sequenceDdlShowsOnlyTheSelectedSequence() throws Exception
    {
        PropertyDialog dialog = openSequencePage(new CommandStack());
        try
        {
            // Row 0 and then row 1 are selected, each followed by the pause in selectRow.
            for (int row : new int[] { 0, 1 })
                selectRow(dialog, row);
            Thread.sleep(1500);
            List<String> texts = texts(dialog);
            assertTrue(texts.toString(), texts.stream().anyMatch(each -> each.contains("SEQ_B")));
            assertTrue(texts.toString(), texts.stream().noneMatch(each -> each.contains("SEQ_A")));
        }
        finally
        {
            // A lambda passed to Ui.sync returns a value, and close returns a boolean; the null
            // check skips close once the shell is gone.
            Ui.sync(() -> dialog.getShell() == null || dialog.close());
        }
    }

    /** Unchecking the sequence DDL tab's "Drop sequence" and pressing the dialog's Undo brings the DROP statement back. */
    @Test
    public void undoOfASequenceDdlOptionRestoresIt() throws Exception
    {
        PropertyDialog dialog = openSequencePage(new CommandStack());
        try
        {
            selectRow(dialog, 0);
            // "Drop sequence" is unchecked and notified first, then Undo is pressed, with a wait
            // after each for the tab to refresh.
            for (String label : new String[] { "Drop sequence", "Undo" })
            {
                Ui.sync(() -> {
                    for (Control each : MySQLPropertyDialogTest.allControls(dialog.getShell()))
                        if (each instanceof Button && label.equals(((Button) each).getText()))
                        {
                            // setSelection fires no event, so the checkbox is set off here and the
                            // Selection below delivers the change.
                            if (label.startsWith("Drop"))
                                ((Button) each).setSelection(false);
                            each.notifyListeners(SWT.Selection, new Event());
                            return null;
                        }
                    // Reached only when no button carries the label.
                    throw new AssertionError("no button " + label);
                });
                Thread.sleep(1500);
            }
            List<String> texts = texts(dialog);
            // collect trims every line, so the DROP statement has to begin a line.
            assertTrue(texts.toString(), texts.stream().anyMatch(each -> each.startsWith("DROP SEQUENCE")));
        }
        finally
        {
            Ui.sync(() -> dialog.getShell() == null || dialog.close());
        }
    }

    /** The sequence page of a schema with the sequences SEQ_A and SEQ_B, open on the given stack. */
    private static PropertyDialog openSequencePage(CommandStack stack) throws Exception
    {
        // Both sequences are in the schema's physical properties before the page opens, so its
        // viewer lists them as rows 0 and 1.
        PropertyDialog dialog = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            Schema schema = document.getDatabaseModel().getSchema().get(0);
            schema.setPhysicalName("dbo", false);
            for (String name : new String[] { "SEQ_A", "SEQ_B" })
            {
                Sequence sequence = SqlServerFactory.eINSTANCE.createSequence();
                sequence.setPhysicalName(name, false);
                ((SchemaProperties) schema.getPhysicalProperties()).getSequences().add(sequence);
            }
            return open(stack, document, schema, PAGES + "sequence");
        });
        Thread.sleep(1500);
        return dialog;
    }

    private static void selectRow(PropertyDialog dialog, int row) throws Exception
    {
        Ui.sync(() -> {
            select(headedTree(dialog.getShell()), row);
            return null;
        });
        // A fixed pause after each selection lets the DDL tab follow it.
        Thread.sleep(1000);
    }

    /** Selects the row of the tree as a click does. */
    private static void select(Tree tree, int row)
    {
        Event click = new Event();
        click.item = tree.getItem(row);
        tree.setSelection(tree.getItem(row));
        tree.notifyListeners(SWT.Selection, click);
    }

    private static List<String> texts(PropertyDialog dialog) throws Exception
    {
        return Ui.sync(() -> {
            List<String> each = new ArrayList<>();
            collect(dialog.getShell(), each);
            return each;
        });
    }

    /** The file group chosen on a table's and on an index's physical tab is kept; the table's DDL places the table on it. */
    @Test
    public void chosenFileGroupIsKept() throws Exception
    {
        // The alternate key is the table's only column group; its data space is checked after the
        // index page.
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            AlternateKeyColumnGroup key = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
            key.setPhysicalName("ak_dept", false);
            table.getColumnGroups().add(key);
            return new Object[] { document, table, key };
        });
        Document document = (Document) model[0];
        Table table = (Table) model[1];
        // The database's first file group; the file group combo has to end up pointing at it.
        Object group = ((DatabaseProperties) document.getDatabaseModel().getPhysicalProperties()).getFileGroups().get(0);
        List<String> texts = chooseFileGroup(document, table, PAGES + "table");
        assertEquals(group, ((TableProperties) table.getPhysicalProperties()).getDataSpace());
        // A whole trimmed line must equal "ON [PRIMARY]", because texts are matched with
        // List.contains.
        assertTrue(texts.toString(), texts.contains("ON [PRIMARY]"));
        // The index page is opened on the table, and the check then reads the alternate key's data
        // space.
        chooseFileGroup(document, table, PAGES + "index");
        assertEquals(group, ((IndexProperties) ((AlternateKeyColumnGroup) model[2]).getPhysicalProperties()).getDataSpace());
    }

    /** A column added to the table while its DDL tab is open and then renamed shows its new name in the DDL. */
    @Test
    public void tableDdlFollowsARenamedNewColumn() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            document.getDatabaseModel().getSchema().get(0).setPhysicalName("dbo", false);
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            // The dialog opens in the same lambda that builds the model, so the column below is
            // added while the DDL tab is already showing.
            return new Object[] { table, open(new CommandStack(), document, table, PAGES + "table") };
        });
        PropertyDialog dialog = (PropertyDialog) model[1];
        try
        {
            Thread.sleep(1000);
            Column column = Ui.sync(() -> {
                Column each = ExerdFactory.eINSTANCE.createColumn();
                each.setPhysicalName("dept_no", false);
                each.setDataType("INT");
                ((Table) model[0]).getColumns().add(each);
                return each;
            });
            Thread.sleep(1000);
            Ui.sync(() -> {
                column.setPhysicalName("dept_id", false);
                return null;
            });
            Thread.sleep(1500);
            List<String> texts = texts(dialog);
            assertTrue(texts.toString(), texts.stream().anyMatch(each -> each.contains("dept_id")));
        }
        finally
        {
            Ui.sync(() -> dialog.getShell() == null || dialog.close());
        }
    }

    /** A file group added to the database while a table's physical tab is open is offered by its file group combo. */
    @Test
    public void tableFileGroupComboOffersAFileGroupAddedWhileOpen() throws Exception
    {
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            return new Object[] { document, open(new CommandStack(), document, table, PAGES + "table") };
        });
        PropertyDialog dialog = (PropertyDialog) model[1];
        try
        {
            Thread.sleep(1000);
            Ui.sync(() -> {
                FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();
                fileGroup.setPhysicalName("FG_NEW", false);
                ((DatabaseProperties) ((Document) model[0]).getDatabaseModel().getPhysicalProperties()).getFileGroups().add(fileGroup);
                return null;
            });
            Thread.sleep(1500);
            assertTrue(Ui.sync(() -> {
                // The file group combo is recognised as the first combo whose items mention
                // PRIMARY.
                for (Control each : MySQLPropertyDialogTest.allControls(dialog.getShell()))
                    if (each instanceof Combo && String.join(",", ((Combo) each).getItems()).contains("PRIMARY"))
                        return String.join(",", ((Combo) each).getItems()).contains("FG_NEW");
                throw new AssertionError("no file group combo");
            }));
        }
        finally
        {
            Ui.sync(() -> dialog.getShell() == null || dialog.close());
        }
    }

    /** Selecting index rows on the index page writes nothing: one index keeps FG_IDX, the other its partition scheme. */
    @Test
    public void indexDataSpacesKeptAcrossRowSelection() throws Exception
    {
        // The first index is placed on FG_IDX and the second on PS_IDX, so one index uses a file
        // group and the other a partition scheme.
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            DatabaseProperties database = (DatabaseProperties) document.getDatabaseModel().getPhysicalProperties();
            FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();
            fileGroup.setPhysicalName("FG_IDX", false);
            database.getFileGroups().add(fileGroup);
            PartitionSchema scheme = SqlServerFactory.eINSTANCE.createPartitionSchema();
            scheme.setPhysicalName("PS_IDX", false);
            database.getPartitionSchemas().add(scheme);
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            for (DataSpace each : new DataSpace[] { fileGroup, scheme })
            {
                InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
                table.getColumnGroups().add(index);
                ((IndexProperties) index.getPhysicalProperties()).setDataSpace(each);
            }
            CommandStack stack = new CommandStack();
            // The stack is returned so the test can check that selecting rows executed no command.
            return new Object[] { table, open(stack, document, table, PAGES + "index"), stack };
        });
        PropertyDialog dialog = (PropertyDialog) model[1];
        try
        {
            // Rows 1, 0 and 0: a switch to the other index, back again, and a reselection of the
            // same row, each after a pause.
            for (int row : new int[] { 1, 0, 0 })
            {
                Thread.sleep(1500);
                Ui.sync(() -> {
                    select(headedTree(dialog.getShell()), row);
                    return null;
                });
            }
            // the combos commit a second after a change
            Thread.sleep(2500);
            // Expected: both data spaces unchanged in column-group order, and nothing to undo.
            assertEquals("[FG_IDX, PS_IDX] undo false", Ui.sync(() -> {
                List<String> spaces = new ArrayList<>();
                for (Object each : ((Table) model[0]).getColumnGroups())
                {
                    DataSpace space = ((IndexProperties) ((InversionEntryColumnGroup) each).getPhysicalProperties()).getDataSpace();
                    spaces.add(space == null ? null : space.getPhysicalName());
                }
                return spaces + " undo " + ((CommandStack) model[2]).canUndo();
            }));
        }
        finally
        {
            Ui.sync(() -> dialog.getShell() == null || dialog.close());
        }
    }

    /** Opens the page, picks the first file group of its file group combo as a person does and lets the tab refresh; the texts it then shows. */
    private static List<String> chooseFileGroup(Document document, Object element, String pageId) throws Exception
    {
        // Each call opens its own dialog on a new stack and closes it at the end.
        PropertyDialog dialog = Ui.sync(() -> open(new CommandStack(), document, element, pageId));
        Thread.sleep(1500);
        Ui.sync(() -> {
            for (Control each : MySQLPropertyDialogTest.allControls(dialog.getShell()))
                if (each instanceof Combo && String.join(",", ((Combo) each).getItems()).contains("PRIMARY"))
                {
                    ((Combo) each).select(1);
                    // select fires no event, so Modify is sent for the page to take the new
                    // choice.
                    each.notifyListeners(SWT.Modify, new Event());
                    return null;
                }
            throw new AssertionError("no file group combo on " + pageId);
        });
        // the combos commit a second after the change; the tab refreshes after the command
        Thread.sleep(2500);
        return Ui.sync(() -> {
            List<String> each = new ArrayList<>();
            collect(dialog.getShell(), each);
            // Texts are collected before the dialog closes, in the same lambda.
            dialog.close();
            return each;
        });
    }

    /** The property dialog on the element, opened at the page on the stack without blocking (on the UI thread). */
    private static PropertyDialog open(CommandStack stack, Document document, Object element, String pageId) throws Exception
    {
        PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), stack, document, element, pageId);
        // Without this, open would not return until the dialog closed, and the calling lambda
        // would block.
        dialog.setBlockOnOpen(false);
        dialog.open();
        return dialog;
    }

    /** The page's own viewer: the tree with column headers (the dialog's page list has none). */
    private static Tree headedTree(Control control)
    {
        // Depth-first, so the first tree with visible headers found in the widget tree is
        // returned; null if there is none.
        if (control instanceof Tree && ((Tree) control).getHeaderVisible())
            return (Tree) control;
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
            {
                Tree found = headedTree(child);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The SQL Server naming-policy page has the notations of the product's own elements. */
    @Test
    public void namingPolicyPageHasTheProductsElements() throws Exception
    {
        List<String> texts = Ui.sync(() -> {
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(),
                "com.quavoto.exerd.product.sqlserver.namingPolicy", null, null);
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                List<String> groups = new ArrayList<>();
                // If another page is selected, the empty list makes the sorted assertion fail with
                // "[]" rather than a ClassCastException.
                if (!(dialog.getSelectedPage() instanceof SqlServerNamePolicyPreferencePage))
                    return groups;
                groups(((SqlServerNamePolicyPreferencePage)dialog.getSelectedPage()).getControl(), groups);
                return groups;
            }
            finally
            {
                dialog.close();
            }
        });
        // Sorted so the layout order of the groups does not matter.
        Collections.sort(texts);
        assertEquals("[Database File, File Group, Partition Function, Partition Scheme, Sequence, XML Index, XML Schema Collection]", texts.toString());
    }

    /**
     * Adds the titles of Group widgets, nested ones included, in depth-first order.
     */
    private static void groups(Control control, List<String> names)
    {
        if (control instanceof Group)
            names.add(((Group) control).getText());
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
                groups(child, names);
    }

    /** Opens the dialog on the page, lets its jobs run, and checks the texts it shows (outside the UI thread). */
    private static void check(Document document, Object element, String pageId, String... expected) throws Exception
    {
        PropertyDialog dialog = Ui.sync(() -> open(new CommandStack(), document, element, pageId));
        // the DDL tabs fill their viewers from a UI job
        Thread.sleep(1000);
        List<String> texts = Ui.sync(() -> {
            List<String> each = new ArrayList<>();
            collect(dialog.getShell(), each);
            dialog.close();
            return each;
        });
        // Each expected text must equal a whole collected entry. For example "CREATE TABLE
        // [dbo].[dept] (" must be one complete trimmed line of the DDL.
        for (String text : expected)
            assertTrue(pageId + " shows " + texts + ", not " + text, texts.contains(text));
    }

    /**
     * Collects, depth-first, the titles of tabs that have content, every trimmed line of each
     * StyledText (split on any line break), and each tree's column headers. Every Composite,
     * including a TabFolder, is searched further.
     */
    private static void collect(Control control, List<String> texts)
    {
        if (control instanceof org.eclipse.swt.widgets.TabFolder)
            for (TabItem item : ((org.eclipse.swt.widgets.TabFolder) control).getItems())
                // a tab whose contents failed to build stays empty
                if (item.getControl() instanceof Composite && ((Composite) item.getControl()).getChildren().length > 0)
                    texts.add(item.getText());
        if (control instanceof StyledText)
            for (String line : ((StyledText) control).getText().split("\\R"))
                texts.add(line.trim());
        if (control instanceof Tree)
            for (TreeColumn column : ((Tree) control).getColumns())
                texts.add(column.getText());
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
                collect(child, texts);
    }
}
