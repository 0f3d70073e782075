package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.junit.Test;

/**
 * P06: the SQL Server property pages registered by its property-page bundle open in the property
 * dialog of a SQL Server model's database, schema and table, each with its viewer columns and tabs.
 */
public class SQLServerPropertyPagesTest
{
    private static final String PAGES = "com.quavoto.exerd.product.sqlserver.propertyPages.";

    @Test
    public void pagesOpenWithTheirColumnsAndTabs() throws Exception
    {
        Ui.sync(() -> {
            Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
            Schema schema = document.getDatabaseModel().getSchema().get(0);
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("dept", false);
            schema.getTables().add(table);
            Object database = document.getDatabaseModel();

            check(document, database, PAGES + "database", "Physical attributes", "DDL");
            check(document, database, PAGES + "fileGroup", "Default", "Read only", "Database files");
            check(document, database, PAGES + "logFile", "Size", "Unit", "Physical attributes");
            check(document, database, PAGES + "partitionFunction", "Parameter type", "Boundary values");
            check(document, database, PAGES + "partitionScheme", "Partition function", "File groups");
            check(document, database, PAGES + "xmlSchemaCollection", "Schema", "Expression");
            check(document, schema, PAGES + "sequence", "Physical name", "Physical attributes", "DDL");
            check(document, table, "com.quavoto.exerd.core.propertyPages.table", "Physical attributes", "XML data type");
            check(document, table, PAGES + "table", "Physical attributes", "DDL");
            check(document, table, PAGES + "index", "Clustered", "Columns", "Constraint");
            check(document, table, PAGES + "xmlIndex", "Type", "Column", "Physical attributes");
            check(document, table, PAGES + "trigger", "Logical name", "Definition");
            return null;
        });
    }

    private static void check(Document document, Object element, String pageId, String... expected) throws Exception
    {
        PropertyDialog dialog = new PropertyDialog(Ui.window().getShell(), new CommandStack(), document, element, pageId);
        dialog.setBlockOnOpen(false);
        dialog.open();
        try
        {
            List<String> texts = new ArrayList<>();
            collect(dialog.getShell(), texts);
            for (String text : expected)
                assertTrue(pageId + " shows " + texts + ", not " + text, texts.contains(text));
        }
        finally
        {
            dialog.close();
        }
    }

    private static void collect(Control control, List<String> texts)
    {
        if (control instanceof org.eclipse.swt.widgets.TabFolder)
            for (TabItem item : ((org.eclipse.swt.widgets.TabFolder) control).getItems())
                texts.add(item.getText());
        if (control instanceof Tree)
            for (TreeColumn column : ((Tree) control).getColumns())
                texts.add(column.getText());
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
                collect(child, texts);
    }
}
