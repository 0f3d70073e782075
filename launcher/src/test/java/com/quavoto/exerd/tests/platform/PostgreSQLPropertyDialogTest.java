/*
 * Drives property dialogs for PostgreSQL models on the UI thread, using helpers from
 * MySQLPropertyDialogTest, EditorJobsTest and Ui. Some tests compare the dialog's pages, tree
 * columns and tabs as one listed string. Others type into fields, fire the SWT events the pages
 * listen for, press OK and read the model back inside Ui.sync. Where a page commits after a delay,
 * the test sleeps before it reads. The sequence test goes straight to the preference manager and
 * resets the two keys it changed.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePrefConstants;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.junit.Test;

/**
 * The PostgreSQL naming-policy page opens; the property dialog of a table made in a
 * new PostgreSQL model, of its schema and of its database shows the PostgreSQL pages, tabs
 * (DDL tabs included) and columns; a table's physical attributes show in its DDL tab, and a view,
 * function, procedure and schema have a DDL tab.
 */
public class PostgreSQLPropertyDialogTest
{
    @Test
    public void namingPolicyPageAndPropertyDialog() throws Exception
    {
        // The naming-policy page id must resolve to a page whose class name ends with
        // PostgreSQLNamePolicyPreferencePage.
        assertTrue(MySQLPropertyDialogTest.preferencePage("com.quavoto.exerd.product.postgresql.namingPolicy").endsWith("PostgreSQLNamePolicyPreferencePage"));
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql");
        // All four table dialogs share this list of pages because they open on the same table. The
        // page id chosen decides which columns and tabs follow it; the first call passes null.
        String pages = "[page:Table, page:Check constraints, page:Relationships, page:Primary key, page:Indexes, page:Triggers, ";
        assertEquals(pages + "column:Logical name, column:Physical name, column:Data type, column:Domain, column:Not null, column:PK, column:Default, "
            + "tab:Comment, tab:Default value, tab:User-defined properties, tab:Physical attributes, tab:Attributes, tab:Table physical attributes, tab:DDL, "
            + "column:Key, column:Value, tab:Table, tab:Toast, tab:Common, tab:Table, tab:Constraint, tab:Index, tab:트리거, tab:Physical property, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table, null).toString());
        assertEquals(pages + "column:Logical name, column:Physical name, column:Index type, column:Constraint, tab:Columns, tab:Physical attributes, tab:Constraint, "
            + "column:Column, column:Column, column:Order]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.product.postgresql.propertyPages.index").toString());
        assertEquals(pages + "column:Logical name, column:Physical name, tab:Definition, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.product.postgresql.propertyPages.trigger").toString());
        assertEquals(pages + "column:Logical name, column:Physical name, column:Kind, tab:Comment, tab:Attributes, tab:Physical attributes]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.core.propertyPages.table.constraints").toString());
        // table.eContainer() is the schema, so these dialogs list the schema pages. Only the
        // sequence and user data type tabs differ between the two strings.
        assertEquals("[page:Schema, page:DDL, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:Sequence, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.sequence").toString());
        assertEquals("[page:Schema, page:DDL, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:User data type, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.userDatatype").toString());
        // The schema's container opens a dialog with the single Tablespaces page.
        assertEquals("[page:Tablespaces, column:Logical name, column:Physical name, column:Location, tab:Physical attributes, tab:DDL, tab:Common, tab:Tablespace, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer().eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.tablespace").toString());
    }

    @Test
    public void tablePhysicalAttributesShowInTheTableDdlTab() throws Exception
    {
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql");
        Shell shell = MySQLPropertyDialogTest.openDialog(table, "com.quavoto.exerd.core.propertyPages.table");
        // after returns the control that follows the label with this exact text, and here it is
        // cast to Text.
        Control fillFactor = MySQLPropertyDialogTest.after(shell, "Fill Factor : ");
        Ui.sync(() -> {
            ((Text)fillFactor).setText("70");
            return null;
        });
        // The DDL tab must come to show FILLFACTOR=70 before OK is pressed, and the DDL it returns
        // must be a CREATE TABLE.
        assertTrue(MySQLPropertyDialogTest.ddl(shell, "FILLFACTOR=70").contains("CREATE TABLE"));
        EditorJobsTest.press(shell, IDialogConstants.OK_ID);
        // The model is read on the UI thread after OK; the cast unboxes the fill factor for
        // comparison with 70.
        assertEquals(70, (int)Ui.sync(() -> ((TableProperties)table.getPhysicalProperties()).getFillfactor()));
    }

    /** Fractional autovacuum scale factors typed on the Table and Toast tabs are kept after OK. */
    @Test
    public void vacuumScaleFactorsKeepFractions() throws Exception
    {
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql");
        // Autovacuum is switched on for both the table and the toast settings before the dialog
        // opens. The properties object is kept so it can be read after OK.
        TableProperties properties = Ui.sync(() -> {
            TableProperties p = (TableProperties)table.getPhysicalProperties();
            p.getTableVacuum().setAutovacuumEnabled(true);
            p.getToastVacuum().setAutovacuumEnabled(true);
            return p;
        });
        Shell shell = MySQLPropertyDialogTest.openDialog(table, "com.quavoto.exerd.core.propertyPages.table");
        // Each pair is a field label and the value to type. The assertion maps 0.3 and 0.4 to the
        // table's vacuum and analyze factors, and 0.5 to the toast vacuum factor.
        String[][] typed = { {"autovacuum scale factor : ", "0.3"}, {"autovacuum analyze scale factor : ", "0.4"}, {"autovacuum_vacuum_scale_factor : ", "0.5"} };
        for(String[] each : typed)
        {
            Control text = MySQLPropertyDialogTest.after(shell, each[0]);
            Ui.sync(() -> {
                ((Text)text).setText(each[1]);
                // A FocusOut follows each setText, as it would when the user leaves the field.
                text.notifyListeners(SWT.FocusOut, new Event());
                return null;
            });
        }
        EditorJobsTest.press(shell, IDialogConstants.OK_ID);
        // The three factors are joined with spaces, so a value cut to a whole number would change
        // the string and fail.
        assertEquals("0.3 0.4 0.5", Ui.sync(() -> properties.getTableVacuum().getAutovacuumVacuumScaleFactor() + " "
            + properties.getTableVacuum().getAutovacuumAnalyzeScaleFactor() + " " + properties.getToastVacuum().getAutovacuumVacuumScaleFactor()));
    }

    /** Opens the property dialog on the element at the page, checks the option button if one is named and waits for the DDL. */
    static void ddlTab(Object element, String pageId, String option, String expected) throws Exception
    {
        Shell shell = MySQLPropertyDialogTest.openDialog(element, pageId);
        Ui.sync(() -> {
            for(Control c : MySQLPropertyDialogTest.allControls(shell))
            {
                // When option is null, equals always returns false, so no button is touched.
                if(c instanceof Button && ((Button)c).getText().equals(option))
                {
                    ((Button)c).setSelection(true);
                    c.notifyListeners(SWT.Selection, new Event());
                }
            }
            return null;
        });
        try
        {
            MySQLPropertyDialogTest.ddl(shell, expected);
        }
        finally
        {
            // The shell is closed only if its data is a JFace Dialog; the && skips the close call
            // otherwise.
            Ui.sync(() -> shell.getData() instanceof org.eclipse.jface.dialogs.Dialog && ((org.eclipse.jface.dialogs.Dialog)shell.getData()).close());
        }
    }

    @Test
    public void viewFunctionProcedureAndSchemaDdlTabs() throws Exception
    {
        // The new table's container is the schema, and that schema holds the view, function and
        // procedure made below.
        Schema schema = (Schema)MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql").eContainer();
        // the DDL tabs start with the owner prefix (and the view with quoted names), as the table's does
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newView", Schema::getViews), null, "Create View", "CREATE VIEW \"MAIN_SCHEMA\".\"VIEW\" AS");
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newFunction", Schema::getFunctions), null, null, "CREATE FUNCTION MAIN_SCHEMA.FUNCTION");
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newProcedure", Schema::getProcedures), null, null, "CREATE PROCEDURE MAIN_SCHEMA.PROCEDURE");
        ddlTab(schema, "com.quavoto.exerd.product.postgresql.propertyPages.schema", null, "CREATE SCHEMA");
    }

    /** The create and drop flags the sequence DDL tab saves when it closes are the ones it restores when it opens again. */
    @Test
    public void sequenceDdlTabRestoresItsCreateAndDropFlags() throws Exception
    {
        // The test restores, sets, saves and restores again, so both flags must round-trip through
        // the preference store.
        ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreSequenceFeatureConfiguration();
        configuration.setCreateSequence(true);
        configuration.setDropSequence(true);
        PropertyPagePreferenceManager.saveSequenceFeatureConfiguration(configuration);
        try
        {
            ForwardConfiguration restored = PropertyPagePreferenceManager.restoreSequenceFeatureConfiguration();
            assertTrue(restored.isCreateSequence());
            assertTrue(restored.isDropSequence());
        }
        finally
        {
            // Both keys go back to their defaults even on failure, so later tests see the original
            // values.
            PostgreSQLActivator.getDefault().getPreferenceStore().setToDefault(PropertyPagePrefConstants.CREATE_SEQUENCE);
            PostgreSQLActivator.getDefault().getPreferenceStore().setToDefault(PropertyPagePrefConstants.DROP_SEQUENCE);
        }
    }

    /** Selecting an index row on the Indexes page keeps every index's method; HASH chosen on the row's Physical attributes tab is kept after OK. */
    @Test
    public void indexMethodKeptOnSelectionAndSetByItsCombo() throws Exception
    {
        // The model is built and the dialog opened within one Ui.sync, which returns one value, so
        // table and shell come back together in an array.
        Object[] model = Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.postgresql");
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("emp", false);
            document.getDatabaseModel().getSchema().get(0).getTables().add(table);
            // Two indexes, both set to BTREE, let the test show that selecting one row does not
            // change the other's method.
            for (int i = 0; i < 2; i++)
            {
                InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
                index.setPhysicalName("ix_emp_" + i, false);
                table.getColumnGroups().add(index);
                ((IndexProperties)index.getPhysicalProperties()).setMethodKind(IndexMethodKind.BTREE);
            }
            PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, table, "com.quavoto.exerd.product.postgresql.propertyPages.index");
            // With blocking off, open returns at once and the test thread can go on driving the
            // dialog.
            dialog.setBlockOnOpen(false);
            dialog.open();
            return new Object[] { table, dialog.getShell() };
        });
        Table table = (Table)model[0];
        Shell shell = (Shell)model[1];
        try
        {
            indexMethods(table, shell);
        }
        finally
        {
            // OK in indexMethods may already have disposed the shell; the dialog is closed here
            // only if it is still open.
            Ui.sync(() -> shell.isDisposed() || ((PropertyDialog)shell.getData()).close());
        }
    }

    private static void indexMethods(Table table, Shell shell) throws Exception
    {
        // The pause gives the dialog time to fill its pages before the index list is searched.
        Thread.sleep(1500);
        Ui.sync(() -> {
            // the second row clicked in the page's index list
            for (Control c : MySQLPropertyDialogTest.allControls(shell))
            {
                // The index list is the tree whose third column is headed Index type. item 1 is
                // its second row, and the Selection event carries that item because setSelection
                // fires no event.
                if (c instanceof Tree && ((Tree)c).getColumnCount() > 2 && ((Tree)c).getColumn(2).getText().equals("Index type"))
                {
                    Event click = new Event();
                    click.item = ((Tree)c).getItem(1);
                    ((Tree)c).setSelection(((Tree)c).getItem(1));
                    c.notifyListeners(SWT.Selection, click);
                    return null;
                }
            }
            throw new AssertionError("no index list");
        });
        // the combos commit a second after a change
        Thread.sleep(2500);
        // After the row is selected and the delay has passed, both indexes must still be BTREE.
        assertEquals("[BTREE, BTREE]", Ui.sync(() -> methods(table)));
        Ui.sync(() -> {
            for (Control c : MySQLPropertyDialogTest.allControls(shell))
            {
                // The method combo is the one whose items include HASH. HASH_VALUE is used as the
                // combo index, so the items must follow the enum's order.
                if (c instanceof Combo && String.join(",", ((Combo)c).getItems()).contains("HASH"))
                {
                    ((Combo)c).select(IndexMethodKind.HASH_VALUE);
                    c.notifyListeners(SWT.Modify, new Event());
                    return null;
                }
            }
            throw new AssertionError("no method combo");
        });
        Thread.sleep(2500);
        EditorJobsTest.press(shell, IDialogConstants.OK_ID);
        // Only the selected second index changes to HASH; the first stays BTREE.
        assertEquals("[BTREE, HASH]", Ui.sync(() -> methods(table)));
    }

    /**
     * Collects the method of each inversion entry group in column-group order and returns it as a
     * list string such as "[BTREE, HASH]"; other group kinds are skipped.
     */
    private static String methods(Table table)
    {
        java.util.List<IndexMethodKind> methods = new java.util.ArrayList<>();
        for (Object each : table.getColumnGroups())
        {
            if (each instanceof InversionEntryColumnGroup)
            {
                methods.add(((IndexProperties)((InversionEntryColumnGroup)each).getPhysicalProperties()).getMethodKind());
            }
        }
        return methods.toString();
    }
}
