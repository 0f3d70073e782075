package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.postgresql.model.TableProperties;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * M07, P05 and C11: the PostgreSQL naming-policy page opens; the property dialog of a table made in a
 * new PostgreSQL model, of its schema and of its database shows the PostgreSQL pages, tabs
 * (DDL tabs included) and columns; a table's physical attributes show in its DDL tab, and a view,
 * function, procedure and schema have a DDL tab.
 */
public class PostgreSQLPropertyDialogTest
{
    @Test
    public void namingPolicyPageAndPropertyDialog() throws Exception
    {
        assertTrue(MySQLPropertyDialogTest.preferencePage("com.quavoto.exerd.product.postgresql.namingPolicy").endsWith("PostgreSQLNamePolicyPreferencePage"));
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql");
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
        assertEquals("[page:Schema, page:DDL, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:Sequence, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.sequence").toString());
        assertEquals("[page:Schema, page:DDL, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:User data type, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.userDatatype").toString());
        assertEquals("[page:Tablespaces, column:Logical name, column:Physical name, column:Location, tab:Physical attributes, tab:DDL, tab:Common, tab:Tablespace, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer().eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.tablespace").toString());
    }

    @Test
    public void tablePhysicalAttributesShowInTheTableDdlTab() throws Exception
    {
        Table table = MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql");
        Shell shell = MySQLPropertyDialogTest.openDialog(table, "com.quavoto.exerd.core.propertyPages.table");
        Control fillFactor = MySQLPropertyDialogTest.after(shell, "Fill Factor : ");
        Ui.sync(() -> {
            ((Text)fillFactor).setText("70");
            return null;
        });
        assertTrue(MySQLPropertyDialogTest.ddl(shell, "FILLFACTOR=70").contains("CREATE TABLE"));
        EditorJobsTest.press(shell, IDialogConstants.OK_ID);
        assertEquals(70, (int)Ui.sync(() -> ((TableProperties)table.getPhysicalProperties()).getFillfactor()));
    }

    /** Opens the property dialog on the element at the page, checks the option button if one is named and waits for the DDL. */
    static void ddlTab(Object element, String pageId, String option, String expected) throws Exception
    {
        Shell shell = MySQLPropertyDialogTest.openDialog(element, pageId);
        Ui.sync(() -> {
            for(Control c : MySQLPropertyDialogTest.allControls(shell))
            {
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
            Ui.sync(() -> shell.getData() instanceof org.eclipse.jface.dialogs.Dialog && ((org.eclipse.jface.dialogs.Dialog)shell.getData()).close());
        }
    }

    @Test
    public void viewFunctionProcedureAndSchemaDdlTabs() throws Exception
    {
        Schema schema = (Schema)MySQLPropertyDialogTest.tableInNewModel("com.quavoto.db.postgresql").eContainer();
        // a view's creation is an option the DDL tab starts without
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newView", Schema::getViews), null, "Create View", "CREATE VIEW VIEW AS");
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newFunction", Schema::getFunctions), null, null, "CREATE FUNCTION FUNCTION");
        ddlTab(MySQLPropertyDialogTest.newInModelView(schema, "com.quavoto.exerd.core.ui.command.newProcedure", Schema::getProcedures), null, null, "CREATE PROCEDURE PROCEDURE");
        ddlTab(schema, "com.quavoto.exerd.product.postgresql.propertyPages.schema", null, "CREATE SCHEMA");
    }
}
