/*
 * Checks SQL Server forward engineering from the workbench, using a JDBC driver jar built in the
 * stubs module. It registers a connection description, opens the bundled preview model in the
 * diagram editor, checks the model view's physical sub-tree, and checks the DDL the generate
 * command opens in the SQL editor. It then drives the forward wizard: it sets its options, steps
 * to the connection page, checks the DDL, and presses Finish while a second thread answers any
 * error dialogs. Finally it queries the database for the tables that were created. The small
 * helpers search a shell's widget tree depth-first for a button, combo, styled text or URL field.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.forward.DDLMessageDialog;
import com.quavoto.exerd.forward.SQLEditor;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.wizard.ConnectionWizardPage;
import com.quavoto.exerd.product.sqlserver.forward.wizard.SQLViewerWizardPage;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.part.PageBookView;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.Test;

/**
 * The model view shows a SQL Server table's physical sub-tree; the DDL of every table opens in
 * the SQL editor. The SQL Server forward command
 * opens its wizard on the model of the active diagram editor;
 * the wizard shows the model's DDL and, once the stand-in connection tests successfully, Finish
 * creates the model's tables in that database.
 */
public class SQLServerForwardWizardTest
{
    /**
     * Messages of every DDLMessageDialog the answering thread dismisses; the final assertion uses
     * them as its failure message, so a missing table comes with the statements that were skipped.
     */
    private final List<String> skipped = new ArrayList<>();

    /**
     * Every wait in this test goes through here, so all of them pass the same 60_000 to
     * DomainViewTest.waitUntil.
     */
    private static void waitUntil(Callable<Boolean> condition) throws Exception
    {
        DomainViewTest.waitUntil(condition, 60_000);
    }

    /**
     * Depth-first search for the first visible Button whose label, with mnemonic ampersands
     * removed, equals text; for example a label "&Next >" matches "Next >". Returns null when
     * nothing matches.
     */
    private static Button button(Composite parent, String text)
    {
        for(Control c : parent.getChildren())
        {
            // The visibility check skips a button with the same label that is not currently shown.
            if(c instanceof Button && text.equals(((Button)c).getText().replace("&", "")) && c.isVisible())
                return (Button)c;
            if(c instanceof Composite)
            {
                Button b = button((Composite)c, text);
                if(b != null)
                    return b;
            }
        }
        return null;
    }

    /**
     * True as soon as any StyledText below parent contains text as a substring; called on the
     * whole workbench shell, it finds DDL in whichever editor shows it.
     */
    private static boolean shows(Composite parent, String text)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof StyledText && ((StyledText)c).getText().contains(text))
                return true;
            if(c instanceof Composite && shows((Composite)c, text))
                return true;
        }
        return false;
    }

    /**
     * Finds the combo by one of its items rather than by position; Combo.indexOf gives -1 when the
     * item is absent.
     */
    private static Combo combo(Composite parent, String item)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof Combo && ((Combo)c).indexOf(item) >= 0)
                return (Combo)c;
            Combo found = c instanceof Composite ? combo((Composite)c, item) : null;
            if(found != null)
                return found;
        }
        return null;
    }

    /**
     * The connection page counts as loaded once some Text below parent holds a URL with the SQL
     * Server JDBC prefix.
     */
    private static boolean urlShown(Composite parent)
    {
        for(Control c : parent.getChildren())
        {
            if(c instanceof org.eclipse.swt.widgets.Text && ((org.eclipse.swt.widgets.Text)c).getText().startsWith("jdbc:sqlserver://"))
                return true;
            if(c instanceof Composite && urlShown((Composite)c))
                return true;
        }
        return false;
    }

    /**
     * Fires Selection directly, so the button's listeners run before this returns. A missing
     * button raises an error that names the label, not a later NullPointerException.
     */
    private static void press(Composite parent, String text)
    {
        Button b = button(parent, text);
        if(b == null)
            throw new IllegalStateException("no button " + text);
        b.notifyListeners(SWT.Selection, new Event());
    }

    @Test
    public void wizardCreatesTheModelsTablesInTheDatabase() throws Exception
    {
        // the stand-in driver jar the reactor built, in a folder of its own
        File root = new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile();
        // The driver jar is resolved against the directory four levels above the file named by the
        // exerd.test.result property.
        String jar = new File(root, "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar").getPath();
        // Each run points jdbc.standin.dir at a newly created temporary directory.
        System.setProperty("jdbc.standin.dir", java.nio.file.Files.createTempDirectory("sqlserver-forward").toString());
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.sqlserver_2005", "SQL Server");
        // nanoTime keeps the description's name different on every run.
        desc.setName("sqlserver-forward-" + System.nanoTime());
        desc.setDriverJar(jar);
        desc.setDriverClass("com.quavoto.exerd.stubs.jdbc.SQLServerDriver");
        desc.setURL("jdbc:sqlserver://localhost:1433;databaseName=preview");
        desc.getProperties().put("host", "localhost");
        desc.getProperties().put("port", "1433");
        desc.getProperties().put("databaseName", "preview");
        desc.getProperties().put("user", "sa");
        desc.getProperties().put("password", "secret");
        ConnectionManager.INSTANCE.addDescription(desc);
        // Stored as the last selected description as well as registered; the description is
        // removed again in the last finally block.
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);

        // the forward preview sample of the SQL Server forward bundle, opened in the diagram editor
        DiagramEditor editor = Ui.sync(() -> {
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("sqlserverforward");
            // The project and the model file are created only when missing, so a rerun in the same
            // workspace reuses them.
            if(!project.exists())
                project.create(new NullProgressMonitor());
            project.open(new NullProgressMonitor());
            IFile file = project.getFile("model.erdx");
            if(!file.exists())
                file.create(FileLocator.openStream(Platform.getBundle("com.quavoto.exerd.product.sqlserver.forward"),
                    new org.eclipse.core.runtime.Path("resource/preview.erdx"), false), true, null);
            return (DiagramEditor)IDE.openEditor(Ui.window().getActivePage(), file, "com.quavoto.exerd.editor.DiagramEditor");
        });
        // The editor loads its model after opening; until then its domain holds
        // DefaultDocumentFactory.EMPTY_DOCUMENT.
        waitUntil(() -> editor.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);

        // in physical mode the model view shows a SQL Server table's physical sub-tree (its triggers group)
        Object last = Ui.sync(() -> {
            // The mode is switched before the content provider is asked for children, because the
            // triggers group is expected only in physical mode.
            editor.getCastEditDomain().getDocument().getConfiguration().setInteractionMode(InteractionMode.PHYSICAL);
            PageBookView view = (PageBookView)Ui.window().getActivePage().showView("com.quavoto.exerd.modelview3.ModelView3");
            TreeViewer tree = ((IAdaptable)view.getCurrentPage()).getAdapter(TreeViewer.class);
            // The first table of the first schema of the preview sample.
            Table customer = editor.getCastEditDomain().getDocument().getDatabaseModel().getSchema().get(0).getTables().get(0);
            Object[] children = ((ITreeContentProvider)tree.getContentProvider()).getChildren(customer);
            // showView moved activation to the model view; the diagram editor is activated again
            // so later commands go to its site.
            Ui.window().getActivePage().activate(editor);
            // Only the last child is returned; the assertion below casts it to DerivedGroup, so
            // any other kind of node fails with a ClassCastException.
            return children[children.length - 1];
        });
        assertEquals(SqlServerPackage.eINSTANCE.getTableProperties_Triggers(), ((DerivedGroup<?>)last).getFeature());

        // the DDL of every table opens in the SQL editor
        Ui.sync(() -> editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.product.sqlserver.forward.generateDDL", null));
        // The generated script still uses bracketed names here, because the delimiter option is
        // changed only later, inside the wizard.
        waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof SQLEditor
            && shows(Ui.window().getShell(), "CREATE TABLE [dbo].[customer]") && shows(Ui.window().getShell(), "CREATE TABLE [dbo].[orders]"));
        Ui.sync(() -> {
            // The SQL editor is closed without saving, and the diagram editor is made active so
            // the wizard command runs against its model.
            Ui.window().getActivePage().closeEditor(Ui.window().getActivePage().getActiveEditor(), false);
            Ui.window().getActivePage().activate(editor);
            return null;
        });

        // The command opens a modal wizard and does not return while it is open, so it is queued
        // with asyncExec and this thread polls for the dialog instead.
        Display.getDefault().asyncExec(() -> {
            try
            {
                editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.product.sqlserver.forwardEngineering", null);
            }
            catch(Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // A one-element array, because the lambda below cannot assign a local variable.
        WizardDialog[] dialog = new WizardDialog[1];
        waitUntil(() -> {
            for(Shell shell : Display.getDefault().getShells())
                if(shell.getData() instanceof WizardDialog && shell.isVisible())
                    dialog[0] = (WizardDialog)shell.getData();
            return dialog[0] != null;
        });
        try
        {
            Shell shell = Ui.sync(() -> dialog[0].getShell());
            // the stand-in (H2) takes neither bracketed type names nor sp_addextendedproperty:
            // the configuration page is set to plain names and no comments
            Ui.sync(() -> {
                // Programmatic select and setSelection fire no events, so Modify and Selection are
                // sent by hand for the page to pick up the new values.
                Combo delimiter = combo(shell, DelimitedIdentifier.NONE.getLiteral());
                delimiter.select(delimiter.indexOf(DelimitedIdentifier.NONE.getLiteral()));
                delimiter.notifyListeners(SWT.Modify, new Event());
                Button noComment = button(shell, "Do not create comments");
                noComment.setSelection(true);
                noComment.notifyListeners(SWT.Selection, new Event());
                return null;
            });
            // configuration, model selection, DDL, connection
            for(int i = 0; i < 3; i++)
                Ui.sync(() -> { press(shell, "Next >"); return null; });
            IWizardPage[] pages = Ui.sync(() -> dialog[0].getCurrentPage().getWizard().getPages());
            String ddl = Ui.sync(() -> ((SQLViewerWizardPage)pages[2]).getSQL());
            // With no delimiters the names are plain. The first FOREIGN KEY has to come after the
            // orders table is created, and turning comments off leaves no sp_addextendedproperty
            // calls.
            assertTrue(ddl, ddl.contains("CREATE TABLE dbo.customer") && ddl.contains("CREATE TABLE dbo.orders")
                && ddl.indexOf("CREATE TABLE dbo.orders") < ddl.indexOf("FOREIGN KEY") && !ddl.contains("sp_addextendedproperty"));
            assertEquals(pages[3], Ui.sync(() -> dialog[0].getCurrentPage()));

            // the selector loads the chosen description in a job; then the connection its page hands
            // on is the one the page's test button would try (that button is StandInConnectionTest's)
            waitUntil(() -> button(shell, "Test Connection").isEnabled() && urlShown(shell));
            IConnectDescription chosen = Ui.sync(() -> ((ConnectionWizardPage)pages[3]).getConnectDescription());
            // Opening and closing a connection from the page's description fails the test here,
            // before Finish, if that description cannot connect.
            ConnectionManager.INSTANCE.getConnection(chosen).close();
            // Marking the page complete directly enables Finish without pressing Test Connection.
            Ui.sync(() -> { ((ConnectionWizardPage)pages[3]).setPageComplete(true); return null; });
            // statements the stand-in cannot run are reported one by one; each is skipped
            boolean[] done = { false };
            // Finish's listeners run inside press and a modal dialog keeps that call from
            // returning. So this thread polls every 100 ms and answers dialogs through syncExec,
            // which runs inside the dialog's event loop. DDL dialogs are recorded and skipped;
            // error dialogs get OK.
            Thread answer = new Thread(() -> {
                while(!done[0])
                {
                    Display.getDefault().syncExec(() -> {
                        for(Shell each : Display.getDefault().getShells())
                            if(each.getData() instanceof DDLMessageDialog && !each.isDisposed())
                            {
                                skipped.add(((DDLMessageDialog)each.getData()).getMessage());
                                press(each, "Skip All Errors");
                            }
                            else if(each.getData() instanceof org.eclipse.jface.dialogs.ErrorDialog && !each.isDisposed())
                                press(each, "OK");
                    });
                    // An interrupt ends the thread early.
                    try { Thread.sleep(100); } catch(InterruptedException e) { return; }
                }
            });
            answer.start();
            try
            {
            Ui.sync(() -> { press(shell, "Finish"); return null; });
            }
            finally
            {
                // Set in finally so the answering thread stops polling even when Finish throws.
                done[0] = true;
            }
            // The wizard's shell is disposed once Finish has completed and the dialog has closed.
            waitUntil(() -> shell.isDisposed());
        }
        finally
        {
            Ui.sync(() -> {
                // After a failure the wizard may still be open; it is closed before the diagram
                // editor, which is closed without saving.
                if(dialog[0].getShell() != null && !dialog[0].getShell().isDisposed())
                    dialog[0].close();
                editor.getSite().getPage().closeEditor(editor, false);
                return null;
            });
        }

        // A new connection from the same description reads back the dbo tables in name order.
        try(Connection connection = ConnectionManager.INSTANCE.getConnection(desc); Statement statement = connection.createStatement();
            ResultSet rs = statement.executeQuery("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'dbo' ORDER BY TABLE_NAME"))
        {
            List<String> tables = new ArrayList<>();
            while(rs.next())
                tables.add(rs.getString(1));
            // Exactly these two tables must exist; any statement that was skipped is shown in the
            // failure message.
            assertEquals(skipped.toString(), "[customer, orders]", tables.toString());
        }
        finally
        {
            // The description is removed even when the query or the assertion fails.
            ConnectionManager.INSTANCE.removeDescription(desc);
        }
    }
}
