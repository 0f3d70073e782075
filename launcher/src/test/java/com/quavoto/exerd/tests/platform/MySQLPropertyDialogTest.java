/*
 * Drives MySQL property dialogs and related UI in a running workbench. tableInNewModel makes a new
 * model in a fresh project with NewEXerdWizard and adds a table through the editor's command.
 * openDialog opens the property dialog on any element through PropertyUtil with a one-element
 * selection provider. propertyDialog and collect flatten the open shell into "page:", "tab:",
 * "column:" and "charsets:" strings that tests compare with exact lists, so the entries' order
 * follows the widget tree. Other tests reuse allControls, after, ddl and openDialog to find and
 * edit controls.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.propertyPages.PropertyDialog;
import com.quavoto.exerd.propertyPages.PropertyUtil;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/**
 * The MySQL naming-policy page opens; the property dialog of a table made in a new
 * MySQL model shows the MySQL pages, tabs and columns; the model view's physical sub-tree of the
 * table is its trigger group; the connection page lists the character sets of the collation list;
 * a table's and a schema's physical attributes are set in their tabs (the schema's show in its DDL
 * tab).
 */
public class MySQLPropertyDialogTest
{
    /**
     * Counts the models made by tableInNewModel across the whole test run, giving each a new
     * project name.
     */
    private static int models;

    /** A new model of the product, opened in the diagram editor, with one table made by the editor's command. */
    static Table tableInNewModel(String productId) throws Exception
    {
        Ui.sync(() -> {
            // a project per model: the wizard stops on a file name that is already there
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("propertytest_" + productId.replace('.', '_') + "_" + models++);
            if(!project.exists())
            {
                project.create(new NullProgressMonitor());
            }
            project.open(new NullProgressMonitor());
            // The preference is written before the wizard is built, so the new model is made for
            // the given product.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", productId);
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            // create builds the wizard's pages without opening the dialog, so performFinish can be
            // called directly on the UI thread.
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        DomainViewTest.waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        DiagramEditor editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        // The new editor first holds the empty placeholder document; the table command needs the
        // loaded one.
        DomainViewTest.waitUntil(() -> editor.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        Ui.sync(() -> {
            editor.setFocus();
            // Focus goes to the editor first so the handler service applies the command to it.
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        // The command adds the table later, so the test waits until the document has one and then
        // returns the first.
        DomainViewTest.waitUntil(() -> !DiagramEditorTest.tables(document).isEmpty());
        return Ui.sync(() -> DiagramEditorTest.tables(document).get(0));
    }

    /**
     * Walks children depth first and appends entries in widget order; one control can add several
     * entries. Items of both CTabFolder and TabFolder become "tab:" entries, and columns of trees
     * and tables become "column:" entries.
     */
    static void collect(Composite parent, List<String> into)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof org.eclipse.swt.custom.CTabFolder)
            {
                for(CTabItem item : ((org.eclipse.swt.custom.CTabFolder)c).getItems())
                {
                    into.add("tab:" + item.getText());
                }
            }
            if(c instanceof org.eclipse.swt.widgets.TabFolder)
            {
                for(TabItem item : ((org.eclipse.swt.widgets.TabFolder)c).getItems())
                {
                    into.add("tab:" + item.getText());
                }
            }
            if(c instanceof Tree)
            {
                for(TreeColumn column : ((Tree)c).getColumns())
                {
                    into.add("column:" + column.getText());
                }
            }
            if(c instanceof org.eclipse.swt.widgets.Table)
            {
                for(org.eclipse.swt.widgets.TableColumn column : ((org.eclipse.swt.widgets.Table)c).getColumns())
                {
                    into.add("column:" + column.getText());
                }
            }
            // Only combos whose items include utf8mb4, meaning character set or collation lists,
            // are recorded, and only with their item count.
            if(c instanceof Combo && String.join(",", ((Combo)c).getItems()).contains("utf8mb4"))
            {
                into.add("charsets:" + ((Combo)c).getItemCount());
            }
            if(c instanceof Composite)
            {
                collect((Composite)c, into);
            }
        }
    }

    /**
     * Opens the property dialog on the element through PropertyUtil at the page and gives the
     * names in its page tree, then the tabs and columns the page shows.
     */
    static List<String> propertyDialog(Object element, String pageId) throws Exception
    {
        openDialog(element, pageId);
        // A fixed pause lets the opened page fill its controls before they are read.
        Thread.sleep(500);
        return Ui.sync(() -> {
            Shell shell = dialogShell();
            List<String> result = new ArrayList<>();
            try
            {
                for(Control c : allControls(shell))
                {
                    // The page tree is the first Tree with no columns; trees with columns belong
                    // to the page and are handled by collect.
                    if(c instanceof Tree && ((Tree)c).getColumnCount() == 0)
                    {
                        for(TreeItem item : items(((Tree)c).getItems()))
                        {
                            result.add("page:" + item.getText());
                        }
                        break;
                    }
                }
                // Page names come first, then the tabs, columns and character set counts of the
                // whole shell.
                collect(shell, result);
            }
            finally
            {
                // Closed in finally, so a failure leaves no property dialog for the next
                // dialogShell lookup to find.
                shell.close();
            }
            return result;
        });
    }

    /** Opens the property dialog on the element through PropertyUtil at the page, as Alt+Enter does, and gives its shell. */
    static Shell openDialog(Object element, String pageId) throws Exception
    {
        // The selection always holds just the element; listener and setter calls are ignored
        // because the dialog only reads the selection.
        ISelectionProvider selection = new ISelectionProvider()
        {
            public void addSelectionChangedListener(ISelectionChangedListener listener)
            {
            }

            public org.eclipse.jface.viewers.ISelection getSelection()
            {
                return new StructuredSelection(element);
            }

            public void removeSelectionChangedListener(ISelectionChangedListener listener)
            {
            }

            public void setSelection(org.eclipse.jface.viewers.ISelection s)
            {
            }
        };
        // Opened asynchronously so the caller can wait for the shell; a null page id opens the
        // dialog at its default page.
        Display.getDefault().asyncExec(() -> PropertyUtil.openDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), selection, pageId));
        DomainViewTest.waitUntil(() -> dialogShell() != null);
        return Ui.sync(() -> dialogShell());
    }

    /**
     * Matches on the shell's data, which a JFace window sets to itself; returns null until a
     * visible PropertyDialog is open.
     */
    static Shell dialogShell()
    {
        for(Shell shell : Display.getDefault().getShells())
        {
            if(shell.getData() instanceof PropertyDialog && !shell.isDisposed() && shell.isVisible())
            {
                return shell;
            }
        }
        return null;
    }

    /**
     * Depth first, with each composite listed before its children, which is the order callers rely
     * on when they take the last match.
     */
    static List<Control> allControls(Composite parent)
    {
        List<Control> result = new ArrayList<>();
        for(Control c : parent.getChildren())
        {
            result.add(c);
            if(c instanceof Composite)
            {
                result.addAll(allControls((Composite)c));
            }
        }
        return result;
    }

    static List<TreeItem> items(TreeItem[] items)
    {
        List<TreeItem> result = new ArrayList<>();
        for(TreeItem item : items)
        {
            // Each item is expanded as it is listed, and its children follow right after it.
            item.setExpanded(true);
            result.add(item);
            result.addAll(items(item.getItems()));
        }
        return result;
    }

    /** The text of the dialog's DDL viewers once it holds the expected text (the tabs write it from a job). */
    static String ddl(Shell shell, String expected) throws Exception
    {
        String text = "";
        // Polls every 100 ms for at most 100 rounds, about ten seconds, joining the text of every
        // StyledText in the shell.
        for(int i = 0; i < 100 && !text.contains(expected); i++)
        {
            Thread.sleep(100);
            text = Ui.sync(() -> {
                StringBuilder all = new StringBuilder();
                for(Control c : MySQLPropertyDialogTest.allControls(shell))
                {
                    if(c instanceof StyledText)
                    {
                        all.append(((StyledText)c).getText()).append('\n');
                    }
                }
                return all.toString();
            });
        }
        if(!text.contains(expected))
        {
            // On a timeout the dialog is closed before the assertion fails, so it does not stay
            // open for later tests. The lambda evaluates to a boolean only because Ui.sync needs a
            // result.
            Ui.sync(() -> shell.getData() instanceof PropertyDialog && ((PropertyDialog)shell.getData()).close());
        }
        assertTrue(text, text.contains(expected));
        return text;
    }

    /** The control after the label with the text in the dialog. */
    static Control after(Shell shell, String label) throws Exception
    {
        return Ui.sync(() -> {
            for(Control c : MySQLPropertyDialogTest.allControls(shell))
            {
                if(c instanceof Label && label.equals(((Label)c).getText()))
                {
                    Control[] siblings = c.getParent().getChildren();
                    // Gives the next sibling in the label's parent, so the control must directly
                    // follow its label in the same composite.
                    return siblings[java.util.Arrays.asList(siblings).indexOf(c) + 1];
                }
            }
            throw new AssertionError("no label " + label);
        });
    }

    /** A new view, function or procedure of the schema, made by the model view's command with the schema selected. */
    static Object newInModelView(com.quavoto.exerd.model.exerd.Schema schema, String commandId, java.util.function.Function<com.quavoto.exerd.model.exerd.Schema, List<?>> made) throws Exception
    {
        com.quavoto.exerd.modelview.ModelView view = Ui.sync(() -> (com.quavoto.exerd.modelview.ModelView)Ui.window().getActivePage().showView(com.quavoto.exerd.modelview.ModelView.ID));
        Ui.sync(() -> {
            view.getSite().getPage().activate(view);
            view.setFocus();
            // The schema is selected in the view's tree so the command works on it.
            view.getAdapter(org.eclipse.jface.viewers.TreeViewer.class).setSelection(new StructuredSelection(schema));
            view.getSite().getService(IHandlerService.class).executeCommand(commandId, null);
            return null;
        });
        // The made function reads the schema's new elements; the test waits until exactly one
        // exists and returns it.
        DomainViewTest.waitUntil(() -> made.apply(schema).size() == 1);
        return Ui.sync(() -> made.apply(schema).get(0));
    }

    /** Opens the preference dialog on the page and gives the page's class name. */
    static String preferencePage(String id) throws Exception
    {
        return Ui.sync(() -> {
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(), id, null, null);
            // Opened without blocking so the selected page can be read and the dialog closed
            // within the same Ui.sync call.
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                return dialog.getSelectedPage().getClass().getName();
            }
            finally
            {
                dialog.close();
            }
        });
    }

    static String charsetsOfConnectionPage(String productId) throws Exception
    {
        return Ui.sync(() -> {
            // The product's connection control is built in a throwaway child shell, read with
            // collect, and disposed in finally.
            Shell shell = new Shell(Ui.window().getShell());
            try
            {
                DBProductHelper.getDBProduct(productId).getConnectionTemplate().createConnectionControl().create(shell);
                List<String> shown = new ArrayList<>();
                collect(shell, shown);
                return String.join(",", shown);
            }
            finally
            {
                shell.dispose();
            }
        });
    }

    @Test
    public void namingPolicyPagePropertyDialogAndCharacterSets() throws Exception
    {
        assertTrue(preferencePage("com.quavoto.exerd.product.mysql.namingPolicy").endsWith("MySQLNamePolicyPreferencePage"));
        Table table = tableInNewModel("com.quavoto.db.mysql");
        // the model view's physical sub-tree of a table: its trigger group
        Object[] physical = DBProductHelper.getDBProduct("com.quavoto.db.mysql").getPhysicalModelContentProvider().getChildren(table);
        // The physical content provider gives the table exactly one child, a DerivedGroup over the
        // triggers feature.
        assertEquals(1, physical.length);
        assertEquals(com.quavoto.exerd.product.mysql.model.MySQLPackage.eINSTANCE.getTableProperties_Triggers(),
            ((com.quavoto.exerd.model.exerd.DerivedGroup<?>)physical[0]).getFeature());
        // Every dialog opened on the table shows the same page tree, so this prefix starts each
        // expected list below.
        String pages = "[page:Table, page:Check constraints, page:Relationships, page:Primary key, page:Indexes, page:Triggers, page:Partitions, ";
        assertEquals(pages + "column:Logical name, column:Physical name, column:Data type, column:Domain, column:Not null, column:PK, column:Default, "
            + "column:Auto increment, tab:Comment, tab:Default value, tab:User-defined properties, tab:Physical attributes, tab:Attributes, tab:Table physical attributes, "
            + "column:Key, column:Value, charsets:41, charsets:323]",
            propertyDialog(table, null).toString());
        assertEquals(pages + "column:Logical name, column:Physical name, column:Index type, tab:Columns, tab:Physical attributes, tab:Constraint, column:Column, column:Column, column:Order]",
            propertyDialog(table, "com.quavoto.exerd.product.mysql.propertyPages.index").toString());
        assertEquals(pages + "column:Logical name, column:Physical name, tab:Definition, tab:Comment]",
            propertyDialog(table, "com.quavoto.exerd.product.mysql.propertyPages.trigger").toString());
        assertEquals(pages + "column:Engine, column:Node group, tab:Physical attributes, column:Value]",
            propertyDialog(table, "com.quavoto.exerd.product.mysql.propertyPages.partition").toString());
        assertEquals("[page:Storage, column:Logical name, column:Physical name, column:Engine, column:Node group, tab:Physical attributes]",
            propertyDialog(table.eContainer().eContainer(), "com.quavoto.exerd.product.mysql.propertyPages.storage").toString());
        assertTrue(charsetsOfConnectionPage("com.quavoto.db.mysql"), charsetsOfConnectionPage("com.quavoto.db.mysql").contains("charsets:"));
    }

    @Test
    public void tableAndSchemaPhysicalAttributesAndSchemaDdl() throws Exception
    {
        Table table = tableInNewModel("com.quavoto.db.mysql");
        com.quavoto.exerd.model.exerd.Schema schema = (com.quavoto.exerd.model.exerd.Schema)table.eContainer();
        Shell tableShell = openDialog(table, "com.quavoto.exerd.core.propertyPages.table");
        // The engine combo is the control right after the "Engine: " label.
        Control engine = after(tableShell, "Engine: ");
        Ui.sync(() -> {
            ((Combo)engine).setText("InnoDB");
            return null;
        });
        Callable<Object> tableEngine = () -> ((com.quavoto.exerd.product.mysql.model.TableProperties)table.getPhysicalProperties()).getEngine();
        // The model reflects the engine as soon as the combo text is set; the wait confirms this
        // before OK is pressed.
        DomainViewTest.waitUntil(() -> tableEngine.call() == com.quavoto.exerd.product.mysql.model.Engine.INNO_DB);
        EditorJobsTest.press(tableShell, org.eclipse.jface.dialogs.IDialogConstants.OK_ID);
        // Checked again after OK, to show that closing the dialog keeps the value.
        assertEquals(com.quavoto.exerd.product.mysql.model.Engine.INNO_DB, Ui.sync(tableEngine));

        Shell schemaShell = openDialog(schema, "com.quavoto.exerd.product.mysql.propertyPages.schema");
        Control characterSet = after(schemaShell, "Character set: ");
        Ui.sync(() -> {
            ((Combo)characterSet).setText("utf8mb4");
            // FocusOut is sent after setText, which alone does not generate it; the DDL tab then
            // shows the new character set.
            characterSet.notifyListeners(org.eclipse.swt.SWT.FocusOut, new Event());
            return null;
        });
        // The schema's DDL tab writes the character set in quotes.
        ddl(schemaShell, "DEFAULT CHARACTER SET = 'utf8mb4'");
        EditorJobsTest.press(schemaShell, org.eclipse.jface.dialogs.IDialogConstants.OK_ID);
        assertEquals("utf8mb4", Ui.sync(() -> ((com.quavoto.exerd.product.mysql.model.SchemaProperties)schema.getPhysicalProperties()).getCharacterSet()));
    }

    /** Choosing hash for the subpartitions of a range-partitioned table keeps its partitions' LESS THAN values. */
    @Test
    public void subpartitionHashKeepsTheRangeValues() throws Exception
    {
        Table table = tableInNewModel("com.quavoto.db.mysql");
        com.quavoto.exerd.product.mysql.model.Partition partition = Ui.sync(() -> {
            // A range algorithm and one LESS THAN definition are set in the model before the
            // dialog opens, so the page shows them.
            com.quavoto.exerd.product.mysql.model.Partition made = ((com.quavoto.exerd.product.mysql.model.TableProperties)table.getPhysicalProperties()).getPartition();
            made.getPartitionAlgorithm().setType(com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType.RANGE);
            com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition p0 = com.quavoto.exerd.product.mysql.model.MySQLFactory.eINSTANCE.createPrimaryPartitionDefinition();
            p0.setType(com.quavoto.exerd.product.mysql.model.PartitionValuesType.LESS_THAN);
            made.getPartitionDefinitions().add(p0);
            return made;
        });
        Shell shell = openDialog(table, "com.quavoto.exerd.product.mysql.propertyPages.partition");
        Ui.sync(() -> {
            // the primary method's radios come first, so the last "Hash" is the subpartition method's
            org.eclipse.swt.widgets.Button hash = null;
            for(Control c : allControls(shell))
            {
                // Keeps the last Button with the text Hash in control order.
                hash = c instanceof org.eclipse.swt.widgets.Button && "Hash".equals(((org.eclipse.swt.widgets.Button)c).getText()) ? (org.eclipse.swt.widgets.Button)c : hash;
            }
            // Setting the selection does not notify listeners, so the Selection event is sent by
            // hand, as a click would.
            hash.setSelection(true);
            hash.notifyListeners(org.eclipse.swt.SWT.Selection, new Event());
            return null;
        });
        assertEquals(com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType.HASH, Ui.sync(() -> partition.getSubpartitionAlgorithm().getType()));
        // The partition definition still has its LESS THAN type after the subpartition method
        // changed.
        assertEquals(com.quavoto.exerd.product.mysql.model.PartitionValuesType.LESS_THAN, Ui.sync(() -> partition.getPartitionDefinitions().get(0).getType()));
        EditorJobsTest.press(shell, org.eclipse.jface.dialogs.IDialogConstants.OK_ID);
    }
}
