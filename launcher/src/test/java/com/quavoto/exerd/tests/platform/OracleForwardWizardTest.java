/*
 * Drives the Oracle 10g forward-engineering features of the running workbench against one shared
 * diagram editor. The class setup creates or reuses a project and finishes the new-model wizard
 * with the Oracle 10g product preselected. It then waits for the editor's document to settle and
 * adds one table DEPT in schema SCOTT with a DEPTNO column; every test reads that static editor,
 * so all of them rely on this setup. UI work runs through Ui.sync, and asynchronous outcomes are
 * polled with waitUntil. The wizard test runs the generated DDL through a driver from the
 * stubs/jdbc jar and then queries ALL_TABLES, while small helpers find the wizard shell and its
 * buttons by walking SWT widget trees.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.product.oracle10g.command.DCreateTablespaceCommand;
import com.quavoto.exerd.product.oracle10g.command.DSetTablespaceNameCommand;
import com.quavoto.exerd.product.oracle10g.forward.DDLPage;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.product.oracle10g.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.oracle10g.forward.wizard.page.ConfigurationPage;
import com.quavoto.exerd.product.oracle10g.service.ConfigurationManager;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfig;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISources;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * From an Oracle 10g model open in the diagram editor: the DDL command puts the model's
 * DDL (every option on: quoted names with owner) into the SQL editor; the forward wizard goes through its option, table, DDL and connection
 * pages and runs the DDL on the Oracle stand-in of stubs/jdbc, where the table then exists; Delete
 * removes the tablespaces selected.
 */
public class OracleForwardWizardTest
{
    /**
     * Set once by the class setup and read by every test, so all tests work on the same document
     * and see what earlier tests left in it.
     */
    private static DiagramEditor editor;

    /**
     * Every wait in this class goes through DomainViewTest.waitUntil with the same limit, 60_000.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception
    {
        DomainViewTest.waitUntil(condition, 60_000);
    }

    /**
     * The new-model wizard reads the last-selected product id from the core preference store, so
     * that value must be written before the wizard is initialised for the model to come up as
     * Oracle 10g.
     */
    @BeforeClass
    public static void oracleModelWithATable() throws Exception
    {
        Ui.sync(() -> {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("oracletest");
            // Creation is skipped when the project already exists, so a rerun in the same
            // workspace reuses it; open is called in both cases.
            if(!project.exists())
            {
                project.create(new NullProgressMonitor());
            }
            project.open(new NullProgressMonitor());
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.oracle_10g");
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            // The dialog is created but never opened: create builds the shell and pages so that
            // performFinish can be called directly on the wizard.
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // performFinish opens the new model's editor, possibly later, so the test waits until a
        // DiagramEditor is active before taking it.
        waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        // Checking the product id and then calling documentStays guards against reading a document
        // the editor's load is about to replace.
        waitUntil(() -> "com.quavoto.db.oracle_10g".equals(editor.getCastEditDomain().getDocument().getProductId()));
        documentStays(editor);
        Ui.sync(() -> {
            editor.setFocus();
            // The command acts on the focused editor; the table count is polled afterwards because
            // the table need not exist when this call returns.
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        waitUntil(() -> DiagramEditorTest.tables(editor.getCastEditDomain().getDocument()).size() == 1);
        // names and a column the stand-in database takes
        Ui.sync(() -> {
            Table table = DiagramEditorTest.tables(editor.getCastEditDomain().getDocument()).get(0);
            ((Schema)table.eContainer()).setPhysicalName("SCOTT", false);
            table.setPhysicalName("DEPT", false);
            OracleForwardTest.column(table, "DEPTNO", "NUMBER(2)", true);
            return null;
        });
    }

    /** The editor's load job may hand over the file's document once more: wait until it stays the same. */
    static void documentStays(DiagramEditor editor) throws Exception
    {
        // Single-element arrays let the lambda keep state from one poll to the next.
        Object[] last = { null };
        int[] stable = { 0 };
        waitUntil(() -> {
            Object now = editor.getCastEditDomain().getDocument();
            // A poll counts as stable only when it sees the same document instance as the poll
            // before; any change resets the count to 0. Example: polls seeing A, A, B, B give
            // counts 0 (A against null), 1, 0, 1, so a late replacement restarts the wait, which
            // ends at the tenth match in a row.
            stable[0] = now == last[0] ? stable[0] + 1 : 0;
            last[0] = now;
            return stable[0] >= 10;
        });
    }

    @AfterClass
    public static void closeTheEditors() throws Exception
    {
        // Editors are closed without saving, so this class never writes the model it made.
        Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
    }

    @Test
    public void ddlCommandOpensTheModelsDdlInTheSqlEditor() throws Exception
    {
        Ui.sync(() -> {
            editor.setFocus();
            // The wait below checks the active editor's site id, not its class, to know the SQL
            // editor has opened.
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.product.oracle10g.generateDDL", null);
            return null;
        });
        waitUntil(() -> "com.quavoto.exerd.forward.sqlEditor".equals(Ui.window().getActivePage().getActiveEditor().getSite().getId()));
        // The finally block closes the SQL editor without saving even when the text never appears,
        // so a failed wait does not leave it active for later tests.
        try
        {
            // every shell: while the Welcome view is maximized the editor's controls wait in the
            // workbench's limbo shell
            waitUntil(() -> java.util.Arrays.stream(Display.getCurrent().getShells())
                .anyMatch(shell -> styledTextHolding(shell, "CREATE TABLE \"SCOTT\".\"DEPT\"")));
        }
        finally
        {
            Ui.sync(() -> {
                Ui.window().getActivePage().closeEditor(Ui.window().getActivePage().getActiveEditor(), false);
                return null;
            });
        }
    }

    /** Delete on tablespaces selected (in the model view) removes them in one undoable step. */
    @Test
    public void deleteRemovesTheSelectedTablespaces() throws Exception
    {
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        // This is the live model list, so the contains checks below see the delete and the undo as
        // they happen.
        List<Tablespace> tablespaces = ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup().getTablespaces();
        // made as the tablespace page's Add makes it
        Ui.sync(() -> {
            // The tablespace is created through the editor's command stack; the test then takes
            // the list's last element as the one just made.
            editor.getCastEditDomain().getCommandStack().execute(new DCreateTablespaceCommand(
                ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup()));
            return null;
        });
        Tablespace users = tablespaces.get(tablespaces.size() - 1);
        Ui.sync(() -> {
            editor.setFocus();
            // the selection the model view gives; the test bundle sees no org.eclipse.core.expressions,
            // so the evaluation context is made reflectively
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            // createContextSnapshot(true) and addVariable are called by name because the
            // expression types are not visible to this bundle; the snapshot carries the
            // current-selection variable that the handler reads.
            Object context = handlers.getClass().getMethod("createContextSnapshot", boolean.class).invoke(handlers, true);
            context.getClass().getMethod("addVariable", String.class, Object.class)
                .invoke(context, ISources.ACTIVE_CURRENT_SELECTION_NAME, new StructuredSelection(users));
            // the handler the bundle registers for Delete on a selection of tablespaces
            IHandler handler = null;
            // All org.eclipse.ui.handlers contributions are scanned for the Oracle bundle's
            // handler on the delete command, and its class is instantiated directly. If several
            // match, the last one is used; if none match, handler stays null and execute throws.
            for(IConfigurationElement each : Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.ui.handlers"))
            {
                if("org.eclipse.ui.edit.delete".equals(each.getAttribute("commandId"))
                    && "com.quavoto.exerd.product.oracle10g".equals(each.getContributor().getName()))
                {
                    handler = (IHandler)each.createExecutableExtension("class");
                }
            }
            // The snapshot goes in as the event's application context, which is where the handler
            // finds the tablespace selection.
            handler.execute(new ExecutionEvent(editor.getSite().getService(ICommandService.class).getCommand("org.eclipse.ui.edit.delete"),
                Collections.emptyMap(), null, context));
            return null;
        });
        // The delete must remove the tablespace, and one undo must bring it back, which shows the
        // removal was a single command on the editor's stack.
        assertTrue(Ui.sync(() -> !tablespaces.contains(users)));
        Ui.sync(() -> {
            editor.getCastEditDomain().getCommandStack().undo();
            return null;
        });
        assertTrue(Ui.sync(() -> tablespaces.contains(users)));
    }

    /** A new logical name of a tablespace leaves the table that names it (by its physical name) on it. */
    @Test
    public void logicalRenameLeavesTheTableOnItsTablespace() throws Exception
    {
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        TablespaceGroup group = ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup();
        TableProperties table = Ui.sync(() -> (TableProperties)DiagramEditorTest.tables(document).get(0).getPhysicalProperties());
        Ui.sync(() -> {
            editor.getCastEditDomain().getCommandStack().execute(new DCreateTablespaceCommand(group));
            Tablespace tablespace = group.getTablespaces().get(group.getTablespaces().size() - 1);
            // The table refers to the tablespace only by the string USERS, its physical name.
            tablespace.setPhysicalName("USERS", false);
            table.setTablespaceName("USERS");
            // as the Logical name column of the Tablespaces page renames it
            editor.getCastEditDomain().getCommandStack().execute(new DSetTablespaceNameCommand(tablespace, "User data", InteractionMode.LOGICAL));
            return null;
        });
        try
        {
            assertEquals("USERS", Ui.sync(() -> table.getTablespaceName()));
        }
        finally
        {
            // The table's name is reset directly, then the two undos reverse the rename and the
            // create in that order; setPhysicalName and setTablespaceName were not on the stack,
            // so they have nothing to undo.
            Ui.sync(() -> {
                table.setTablespaceName(null);
                editor.getCastEditDomain().getCommandStack().undo();
                editor.getCastEditDomain().getCommandStack().undo();
                return null;
            });
        }
    }

    @Test
    public void wizardRunsTheDdlOnTheDatabase() throws Exception
    {
        // The result file lies four levels below the directory holding stubs/jdbc (result file,
        // platform-test, target, launcher), so four getParentFile calls reach it.
        File jar = new File(new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile(), "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        // A new temporary directory goes into jdbc.standin.dir before any connection is made, so
        // this run does not share one with earlier runs.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("oracle-forward").toString());
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.oracle_10g", "Oracle 10g");
        desc.setName("oracle-forward");
        desc.setDriverJar(jar.getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.OracleDriver");
        desc.setURL("jdbc:oracle:thin:@localhost:1521:ORCL");
        desc.getProperties().put("host", "localhost");
        desc.getProperties().put("port", "1521");
        desc.getProperties().put("sId", "ORCL");
        desc.getProperties().put("user", "scott");
        desc.getProperties().put("password", "tiger");
        // Saved as the last-selected description, so the wizard's connection page can start from
        // this connection.
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);

        Ui.sync(() -> {
            editor.setFocus();
            // the handler opens the wizard modally: it runs after this step returns
            Display.getCurrent().asyncExec(() -> {
                try
                {
                    editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.product.oracle10g.forwardEngineering", null);
                }
                catch(Exception e)
                {
                    throw new RuntimeException(e);
                }
            });
            return null;
        });
        waitUntil(() -> wizard() != null);
        WizardDialog dialog = wizard();
        // The first page is the ConfigurationPage that the cast below relies on.
        ForwardEngineeringWizard wizard = Ui.sync(() -> (ForwardEngineeringWizard)dialog.getCurrentPage().getWizard());
        // the options a user ticks: no constraint drops on a new database
        Ui.sync(() -> {
            Oracle10gForwardConfig config = (Oracle10gForwardConfig)((ConfigurationPage)dialog.getCurrentPage()).getConfig();
            config.setDropPrimaryKeyConstraint(false);
            config.setDropForeignKeyConstraint(false);
            config.setDropUniqueConstraint(false);
            config.setDropCheckConstraint(false);
            return null;
        });
        // Each Next press must land on pages[1], pages[2] and pages[3] in turn; after the loop the
        // dialog shows index 3, having passed the DDL page at index 2.
        for(int page = 1; page <= 3; page++)
        {
            int expected = page;
            press(dialog, IDialogConstants.NEXT_ID);
            waitUntil(() -> dialog.getCurrentPage() == wizard.getPages()[expected]);
        }
        // The wizard's DDL is expected to name the table unquoted, as SCOTT.DEPT, while the DDL
        // command's output quotes both names.
        String ddl = Ui.sync(() -> ((DDLPage)wizard.getPages()[2]).getDDL());
        assertTrue(ddl, ddl.contains("CREATE TABLE SCOTT.DEPT"));
        // the connection page's test makes the page complete
        waitUntil(() -> StandInConnectionTest.testButton((Composite)dialog.getCurrentPage().getControl()).isEnabled());
        Ui.sync(() -> {
            StandInConnectionTest.testButton((Composite)dialog.getCurrentPage().getControl()).notifyListeners(SWT.Selection, new Event());
            return null;
        });
        // Finish is pressed only once the connection test has made the page complete; press also
        // asserts that the button is enabled.
        waitUntil(() -> dialog.getCurrentPage().isPageComplete());
        press(dialog, IDialogConstants.FINISH_ID);
        // The dialog counts as closed when its shell is null or disposed; the DDL is expected to
        // have run by then.
        waitUntil(() -> dialog.getShell() == null || dialog.getShell().isDisposed());

        // A fresh connection from the same description counts rows in ALL_TABLES; exactly one row
        // for SCOTT.DEPT shows that the wizard's DDL reached the database.
        try(Connection connection = ConnectionManager.INSTANCE.getConnection(desc);
            ResultSet rs = connection.createStatement().executeQuery("SELECT COUNT(*) FROM ALL_TABLES WHERE OWNER = 'SCOTT' AND TABLE_NAME = 'DEPT'"))
        {
            rs.next();
            assertEquals(1, rs.getInt(1));
        }
    }

    /** Saving the option sets where no file can be made fails, so the option page shows the error. */
    @Test(expected = FileNotFoundException.class)
    public void savingTheOptionSetsWhereNoFileCanBeMadeFails() throws Exception
    {
        // A temporary file stands where a folder is expected, so the path below it cannot be
        // created and saving must throw FileNotFoundException.
        File notAFolder = Files.createTempFile("oracle-options", ".txt").toFile();
        ConfigurationManager manager = new ConfigurationManager();
        manager.saveForwardConfigSet(new File(notAFolder, "configSet.xml").getPath(), manager.getDefaultConfigSet());
    }

    /**
     * Searches depth first below parent and returns true at the first StyledText whose text
     * contains the string, or false if there is none; the parent itself is not tested.
     */
    static boolean styledTextHolding(Composite parent, String text)
    {
        for(Control each : parent.getChildren())
        {
            if(each instanceof StyledText && ((StyledText)each).getText().contains(text)
                || each instanceof Composite && styledTextHolding((Composite)each, text))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every shell on the display for one whose data is a WizardDialog showing a
     * ForwardEngineeringWizard page. Dialogs with no current page yet are skipped, and null comes
     * back while none is open, which is what the wait on it relies on.
     */
    static WizardDialog wizard() throws Exception
    {
        return Ui.sync(() -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                if(shell.getData() instanceof WizardDialog && ((WizardDialog)shell.getData()).getCurrentPage() != null
                    && ((WizardDialog)shell.getData()).getCurrentPage().getWizard() instanceof ForwardEngineeringWizard)
                {
                    return (WizardDialog)shell.getData();
                }
            }
            return null;
        });
    }

    /**
     * Sends a Selection event, the same path a click takes to the dialog's button listener; the
     * assertion names the button id, so a step that stays disabled fails clearly.
     */
    static void press(WizardDialog dialog, int id) throws Exception
    {
        Ui.sync(() -> {
            Button button = find(dialog.getShell(), id);
            assertTrue("button " + id + " enabled", button.isEnabled());
            button.notifyListeners(SWT.Selection, new Event());
            return null;
        });
    }

    /**
     * Searches depth first for a Button whose widget data equals the id as an Integer, as JFace
     * dialogs tag their buttons, and returns the first match in child order. If nothing matches it
     * returns null, and press then fails on the isEnabled call.
     */
    static Button find(Composite parent, int id)
    {
        for(Control each : parent.getChildren())
        {
            if(each instanceof Button && Integer.valueOf(id).equals(each.getData()))
            {
                return (Button)each;
            }
            Button found = each instanceof Composite ? find((Composite)each, id) : null;
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }
}
