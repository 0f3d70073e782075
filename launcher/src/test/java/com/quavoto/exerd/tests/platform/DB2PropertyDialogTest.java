package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.junit.Test;

/**
 * P02 and C11: the property dialog of a DB2 database lists the product's tablespace page with the type of the
 * model's tablespaces and its database DDL page.
 */
public class DB2PropertyDialogTest
{
    @Test
    public void databasePagesListTheTablespaces() throws Exception
    {
        Document document = DB2ForwardTest.model();
        PropertyDialog dialog = Ui.sync(() -> {
            PropertyDialog d = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, document.getDatabaseModel(),
                "com.quavoto.exerd.product.db2.propertyPages.tablespace");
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
            for(String expected : new String[] { "Tablespaces", "DDL", "LARGE" })
                assertTrue(expected + " not in " + texts, texts.contains(expected));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }
}
