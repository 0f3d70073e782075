/*
 * Works the Tibero model and wizard UI of the running workbench from the test thread, passing UI
 * work to Ui.sync as lambdas. Class setup creates a project and, through NewEXerdWizard with
 * Tibero as the last chosen product, a new model. It then waits for the diagram editor, adds one
 * table by command and names it SCOTT.DEPT with a DEPTNO column. Both tests work on that one
 * editor, which class teardown closes without saving. The wizard test saves a connection, starts
 * the forward command, steps through the pages, runs the DDL and checks over JDBC that DEPT
 * exists.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.tibero.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.tibero.forward.wizard.SQLViewerWizardPage;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tibero from a model open in the diagram editor: the property dialog's Tibero pages and tabs,
 * and the forward wizard going through its pages and running its DDL on the Tibero stand-in
 * of stubs/jdbc, where the table then exists.
 */
public class TiberoForwardWizardTest
{
    private static DiagramEditor editor;

    @BeforeClass
    public static void tiberoModelWithATable() throws Exception
    {
        Ui.sync(() -> {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("tiberotest");
            // A project left in the workspace by a previous run is reused; open is called either
            // way.
            if(!project.exists())
            {
                project.create(new NullProgressMonitor());
            }
            project.open(new NullProgressMonitor());
            // Presetting the last selected product is meant to make the new model a Tibero one,
            // which the wait on getProductId below confirms.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.tibero");
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            // dialog.create builds the wizard's pages, and performFinish is then called directly
            // instead of through the Finish button.
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // The editor is looked for only after performFinish; the waiting happens outside Ui.sync.
        OracleForwardWizardTest.waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        OracleForwardWizardTest.waitUntil(() -> "com.quavoto.db.tibero".equals(editor.getCastEditDomain().getDocument().getProductId()));
        OracleForwardWizardTest.documentStays(editor);
        Ui.sync(() -> {
            editor.setFocus();
            // setFocus comes first, so this editor is the active part when the command runs.
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        // Setup goes on only once the command has put exactly one table into the document.
        OracleForwardWizardTest.waitUntil(() -> DiagramEditorTest.tables(editor.getCastEditDomain().getDocument()).size() == 1);
        // names and a column the stand-in database takes
        Ui.sync(() -> {
            // Schema SCOTT, table DEPT and a DEPTNO NUMBER(2) column match the names queried by
            // the JDBC check at the end of the wizard test.
            Table table = DiagramEditorTest.tables(editor.getCastEditDomain().getDocument()).get(0);
            ((Schema)table.eContainer()).setPhysicalName("SCOTT", false);
            table.setPhysicalName("DEPT", false);
            OracleForwardTest.column(table, "DEPTNO", "NUMBER(2)", true);
            return null;
        });
    }

    @AfterClass
    public static void closeTheEditors() throws Exception
    {
        // false closes the editors without a save prompt, so an edited model does not stop the
        // teardown.
        Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
    }

    @Test
    public void tiberoPagesShowTheirTabs() throws Exception
    {
        Table table = Ui.sync(() -> DiagramEditorTest.tables(editor.getCastEditDomain().getDocument()).get(0));
        // Tab labels are compared in order as one list string, first for the core table page and
        // then for the Tibero index page.
        assertEquals("[Comment, Default value, User-defined properties, Physical attributes, DDL]",
            OraclePropertyPagesTest.tabs(editor.getCastEditDomain().getDocument(), table, "com.quavoto.exerd.core.propertyPages.table"));
        assertEquals("[Columns, Constraint, Comment]", OraclePropertyPagesTest.tabs(editor.getCastEditDomain().getDocument(), table,
            "com.quavoto.exerd.product.tibero.propertyPages.index"));
    }

    @Test
    public void wizardRunsTheDdlOnTheDatabase() throws Exception
    {
        // The worktree is four parents up from the result file, as in
        // TiberoReverseTest.description; unlike there, this test does not assert that the jar
        // exists.
        File jar = new File(new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile(), "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        // A new temporary directory for jdbc.standin.dir, separate from the ones other tests set.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("tibero-forward").toString());
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.tibero", "Tibero");
        desc.setName("tibero-forward");
        desc.setDriverJar(jar.getPath());
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.TiberoDriver");
        desc.setURL("jdbc:tibero:thin:@localhost:8629:tibero");
        desc.getProperties().put("host", "localhost");
        desc.getProperties().put("port", "8629");
        desc.getProperties().put("databaseName", "tibero");
        desc.getProperties().put("user", "scott");
        desc.getProperties().put("password", "tiger");
        // The test never fills in the wizard's connection itself, so the DDL reaches this database
        // only through this saved last-selected description.
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);

        Ui.sync(() -> {
            editor.setFocus();
            // the handler opens the wizard modally: it runs after this step returns
            Display.getCurrent().asyncExec(() -> {
                try
                {
                    editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.product.tibero.forwardEngineering", null);
                }
                catch(Exception e)
                {
                    // Rethrown unchecked, since a Runnable may not throw checked exceptions.
                    throw new RuntimeException(e);
                }
            });
            return null;
        });
        // Polled from this thread, because the modal dialog appears only once the queued runnable
        // has run.
        OracleForwardWizardTest.waitUntil(() -> wizard() != null);
        WizardDialog dialog = wizard();
        ForwardEngineeringWizard wizard = Ui.sync(() -> (ForwardEngineeringWizard)dialog.getCurrentPage().getWizard());
        // Three Next presses, each followed by a wait until the current page is page 1, then 2,
        // then 3 of getPages(); expected copies page because the lambda needs an effectively final
        // value.
        for(int page = 1; page <= 3; page++)
        {
            int expected = page;
            OracleForwardWizardTest.press(dialog, IDialogConstants.NEXT_ID);
            OracleForwardWizardTest.waitUntil(() -> dialog.getCurrentPage() == wizard.getPages()[expected]);
        }
        // Page index 2, already passed, is the SQL viewer; its text is read after the dialog has
        // moved on to page 3.
        String ddl = Ui.sync(() -> ((SQLViewerWizardPage)wizard.getPages()[2]).getSQL());
        // the default option set quotes names and leaves the owner out
        assertTrue(ddl, ddl.contains("CREATE TABLE \"DEPT\""));
        // Once the connection test button on the last page is enabled, it is clicked by sending it
        // a Selection event directly; the page must then become complete before Finish is pressed.
        OracleForwardWizardTest.waitUntil(() -> StandInConnectionTest.testButton((Composite)dialog.getCurrentPage().getControl()).isEnabled());
        Ui.sync(() -> {
            StandInConnectionTest.testButton((Composite)dialog.getCurrentPage().getControl()).notifyListeners(SWT.Selection, new Event());
            return null;
        });
        OracleForwardWizardTest.waitUntil(() -> dialog.getCurrentPage().isPageComplete());
        OracleForwardWizardTest.press(dialog, IDialogConstants.FINISH_ID);
        // The dialog counts as closed once its shell is gone or disposed.
        OracleForwardWizardTest.waitUntil(() -> dialog.getShell() == null || dialog.getShell().isDisposed());
        // the bundle has no icons/copy.gif: the DDL page showed the workbench's shared error image and leaves it undisposed
        assertTrue(Ui.sync(() -> !PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK").isDisposed()));

        // The same description reaches the same database; a count of one DEPT table owned by SCOTT
        // means the CREATE TABLE ran.
        try(Connection connection = ConnectionManager.INSTANCE.getConnection(desc);
            ResultSet rs = connection.createStatement().executeQuery("SELECT COUNT(*) FROM ALL_TABLES WHERE OWNER = 'SCOTT' AND TABLE_NAME = 'DEPT'"))
        {
            rs.next();
            assertEquals(1, rs.getInt(1));
        }
    }

    /**
     * Searches the display's shells for a WizardDialog, which JFace stores as the shell's data,
     * whose current page belongs to a ForwardEngineeringWizard. It returns null while there is
     * none, so other dialogs such as the new-model wizard are never returned.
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
}
