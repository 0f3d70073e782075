package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

/**
 * P02 and C11: the property dialog of a DB2 database lists the product's tablespace page with the name and type
 * of the model's tablespaces and its database DDL page with its options; that of a table its index, trigger and
 * physical pages, the physical page with the table's tablespace, the index page with the table's indexes.
 */
public class DB2PropertyDialogTest
{
    private static void check(Object element, String initialPage, String... expectations) throws Exception
    {
        Document document = (Document)((com.quavoto.exerd.model.exerd.ExerdModel)element).findContainer(Document.class);
        PropertyDialog dialog = Ui.sync(() -> {
            PropertyDialog d = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, element, initialPage);
            d.setBlockOnOpen(false);
            d.open();
            return d;
        });
        try
        {
            List<String> texts = Ui.sync(() -> {
                List<String> found = new ArrayList<String>();
                CubridPropertyDialogTest.collect(dialog.getShell(), found);
                return found;
            });
            for(String expected : expectations)
                assertTrue(expected + " not in " + texts, texts.contains(expected));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }

    @Test
    public void databasePagesListTheTablespaces() throws Exception
    {
        Document document = DB2ForwardTest.model();
        check(document.getDatabaseModel(), "com.quavoto.exerd.product.db2.propertyPages.tablespace", "Tablespaces", "DDL", "TS_DATA", "LARGE");
        // the DDL page of a new model's database, with its options down to the comment tab that needs the forward bundle's commands
        check(Ui.sync(() -> DefaultDocumentFactory.createNewDocument("com.quavoto.db.db2").getDatabaseModel()),
            "com.quavoto.exerd.product.db2.propertyPages.database", "tab:Common", "tab:Comment");
    }

    @Test
    public void tablePagesShowIndexesTriggersAndTheTablespace() throws Exception
    {
        Document document = DB2ForwardTest.model();
        check(document.getDatabaseModel().getSchema().get(0).getTables().get(1), "com.quavoto.exerd.product.db2.propertyPages.table",
            "Indexes", "Triggers", "tab:Physical attributes", "TS_DATA");
        // the index page lists the table's indexes under its name and type columns
        check(document.getDatabaseModel().getSchema().get(0).getTables().get(1), "com.quavoto.exerd.product.db2.propertyPages.index",
            "column:Physical name", "column:Index type", "IX_EMP_SALARY");
    }
}
