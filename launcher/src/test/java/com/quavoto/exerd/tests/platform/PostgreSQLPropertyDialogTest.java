package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Table;

import org.junit.Test;

/**
 * M07 and P05: the PostgreSQL naming-policy page opens; the property dialog of a table made in a
 * new PostgreSQL model, of its schema and of its database shows the PostgreSQL pages, tabs
 * (DDL tabs included) and columns.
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
            + "tab:Comment, tab:Default value, tab:User-defined properties, tab:Physical attributes, tab:Attributes, column:Key, column:Value]",
            MySQLPropertyDialogTest.propertyDialog(table, null).toString());
        assertEquals(pages + "column:Logical name, column:Physical name, column:Index type, tab:Columns, tab:Physical attributes, tab:Constraint, "
            + "column:Index column, column:Index column, column:Index column]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.product.postgresql.propertyPages.index").toString());
        assertEquals(pages + "column:Logical name, column:Physical name, tab:Definition, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.product.postgresql.propertyPages.trigger").toString());
        assertEquals(pages + "column:Logical name, column:Physical name, column:Kind, tab:Comment, tab:Attributes, tab:Physical attributes]",
            MySQLPropertyDialogTest.propertyDialog(table, "com.quavoto.exerd.core.propertyPages.table.constraints").toString());
        assertEquals("[page:Schema, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:Sequence, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.sequence").toString());
        assertEquals("[page:Schema, page:Sequences, page:User data types, column:Logical name, column:Physical name, tab:Physical attributes, tab:DDL, tab:Common, tab:Userdatatype, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.userDatatype").toString());
        assertEquals("[page:Tablespaces, column:Logical name, column:Physical name, column:Location, tab:Physical attributes, tab:DDL, tab:Common, tab:Tablespace, tab:Comment]",
            MySQLPropertyDialogTest.propertyDialog(table.eContainer().eContainer(), "com.quavoto.exerd.product.postgresql.propertyPages.tablespace").toString());
    }
}
