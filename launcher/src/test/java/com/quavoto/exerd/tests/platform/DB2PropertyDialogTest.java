package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddColumnGroupCommand;
import com.quavoto.exerd.command.DCreateColumnCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.propertyPages.PropertyDialog;
import com.quavoto.exerd.propertyPages.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/**
 * The property dialog of a DB2 database lists the product's tablespace page with the name and type
 * of the model's tablespaces and its database DDL page with its options; that of a table its index, trigger and
 * physical pages, the physical page with the table's tablespace, the index page with the table's indexes.
 */
public class DB2PropertyDialogTest
{
    private static void check(Object element, String initialPage, String... expectations) throws Exception
    {
        Document document = ((com.quavoto.exerd.model.exerd.ExerdModel)element).findContainer(Document.class);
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

    /**
     * From the diagram, an index of a table with two columns gets both on the index page's Columns tab; its DDL names them.
     * Move up on the tab shows the new order in its list at once, and the DDL after OK has that order.
     */
    @Test
    public void indexColumnsAddedOnTheColumnsTabShowInTheDdl() throws Exception
    {
        Table table = MySQLPropertyDialogTest.tableInNewModel(DB2ForwardTest.DB2);
        DiagramEditor editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        try
        {
            Ui.sync(() -> {
                InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new DCreateColumnCommand(table));
                commands.add(new DCreateColumnCommand(table));
                commands.add(new DAddColumnGroupCommand(table, index));
                commands.add(new DResetUniqueName(index, true));
                editor.getCastEditDomain().getCommandStack().execute(commands);
                for(Object part : editor.getGraphicalViewer().getEditPartRegistry().values())
                    if(((EditPart)part).getModel() instanceof TableDiagram && ((TableDiagram)((EditPart)part).getModel()).getTable() == table)
                        editor.getGraphicalViewer().select((EditPart)part);
                return null;
            });
            Display.getDefault().asyncExec(() -> PropertyUtil.openDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow(),
                editor.getGraphicalViewer(), "com.quavoto.exerd.product.db2.propertyPages.index"));
            DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() != null);
            Ui.sync(() -> {
                Shell shell = MySQLPropertyDialogTest.dialogShell();
                Tree candidates = null;
                for(Control c : MySQLPropertyDialogTest.allControls(shell))
                    if(candidates == null && c instanceof Tree && ((Tree)c).getColumnCount() == 1 && ((Tree)c).getColumn(0).getText().equals("Column"))
                        candidates = (Tree)c;
                assertTrue("no Columns tab", candidates != null);
                // both columns, then the tab's add button
                candidates.setSelection(candidates.getItems());
                for(Control c : MySQLPropertyDialogTest.allControls(candidates.getParent()))
                    if(c instanceof Button)
                    {
                        c.notifyListeners(SWT.Selection, new Event());
                        break;
                    }
                return null;
            });
            // Move up on the index's second column: the tab's list shows it first at once
            Tree indexColumns = Ui.sync(() -> {
                for(Control c : MySQLPropertyDialogTest.allControls(MySQLPropertyDialogTest.dialogShell()))
                    if(c instanceof Tree && ((Tree)c).getColumnCount() == 2 && ((Tree)c).getItemCount() == 2)
                    {
                        ((Tree)c).setSelection(((Tree)c).getItem(1));
                        ((Composite)c.getParent().getChildren()[1]).getChildren()[0].notifyListeners(SWT.Selection, new Event());
                        return (Tree)c;
                    }
                return null;
            });
            String first = Ui.sync(() -> indexColumns.getItem(0).getText(0));
            assertTrue(first, first.endsWith("(COLUMN2)"));
            Ui.sync(() -> {
                ValidateViewTest.button(MySQLPropertyDialogTest.dialogShell(), "OK").notifyListeners(SWT.Selection, new Event());
                return null;
            });
            DomainViewTest.waitUntil(() -> MySQLPropertyDialogTest.dialogShell() == null);
            String ddl = Ui.sync(() -> {
                DDLGenerator generator = new DDLGenerator();
                generator.setContext(DB2ForwardTest.context(editor.getCastEditDomain().getDocument(), false));
                return generator.generateWithSeparator().replace(System.lineSeparator(), "\n");
            });
            assertTrue(ddl, ddl.matches("(?s).*CREATE INDEX \\S+\\n\\tON \\S+\\(\\n\\t\\tCOLUMN2 ASC,\\n\\t\\tCOLUMN +ASC\\n\\t\\);.*"));
        }
        finally
        {
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }
}
