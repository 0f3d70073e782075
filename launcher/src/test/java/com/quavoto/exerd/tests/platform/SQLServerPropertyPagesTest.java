package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreFieldEditor;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.core.namepolicy.SqlServerNamePolicyPreferencePage;
import com.quavoto.exerd.propertyPages.PropertyDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TypedListener;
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

    /** M07: the SQL Server naming-policy page has the notation of the product's XML indexes. */
    @Test
    public void namingPolicyPageHasXmlIndexes() throws Exception
    {
        List<String> texts = Ui.sync(() -> {
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(),
                "com.quavoto.exerd.product.sqlserver.namingPolicy", null, null);
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                assertTrue(dialog.getSelectedPage() instanceof SqlServerNamePolicyPreferencePage);
                List<String> groups = new ArrayList<>();
                groups(((SqlServerNamePolicyPreferencePage)dialog.getSelectedPage()).getControl(), groups);
                return groups;
            }
            finally
            {
                dialog.close();
            }
        });
        assertEquals("[XML Index]", texts.toString());
    }

    private static void groups(Control control, List<String> names)
    {
        if (control instanceof Group)
            names.add(((Group) control).getText());
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
                groups(child, names);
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
            // see OraclePropertyPagesTest.unhookFieldEditors: a field editor disposes its control
            // again from that control's dispose event, which crashes SWT/GTK
            unhookFieldEditors(dialog.getShell());
            dialog.close();
        }
    }

    private static void unhookFieldEditors(Control control)
    {
        for (Listener each : control.getListeners(SWT.Dispose))
            if (each instanceof TypedListener && ((TypedListener) each).getEventListener() instanceof AbstractEcoreFieldEditor)
                control.removeListener(SWT.Dispose, each);
        if (control instanceof Composite)
            for (Control child : ((Composite) control).getChildren())
                unhookFieldEditors(child);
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
