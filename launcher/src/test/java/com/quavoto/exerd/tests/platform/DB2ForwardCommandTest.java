/*
 * Drives the running workbench for each product in turn. The run method creates a project,
 * finishes the new-model wizard with the product preselected, and waits for a DiagramEditor that
 * holds a real document. It then fires the product's forward-engineering command and waits for a
 * wizard dialog whose collected texts contain the expected DDL. Every step that depends on
 * something appearing later goes through waitFor. The wizard and the editor are each closed in a
 * finally block, so a failed assertion leaves nothing open for the next test.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/**
 * From the program's start: a new DB2 / CUBRID 9 / CUBRID 10 model opens in the
 * diagram editor, and the product's forward-engineering command opens its wizard, which previews
 * the sample model's DDL.
 */
public class DB2ForwardCommandTest
{
    /**
     * Polls the callable through Ui.sync until it returns non-null, treating null as "not there
     * yet". It makes up to 300 tries 100 ms apart, about 30 seconds in all, then fails the test
     * with an AssertionError.
     */
    private static <T> T waitFor(Callable<T> found) throws Exception
    {
        for(int i = 0; i < 300; i++)
        {
            T result = Ui.sync(found);
            if(result != null)
                return result;
            // The pause is taken here, outside the callable, so each polled check stays short.
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    private static void run(String productId, String commandId, String expected) throws Exception
    {
        Ui.sync(() -> {
            // The project name uses the product id's last segment, so "com.quavoto.db.cubrid_9"
            // gives "forward-cubrid_9" and each product gets its own project. The exists() check
            // lets a rerun reuse that project instead of creating it twice.
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("forward-" + productId.substring(productId.lastIndexOf(".") + 1));
            if(!project.exists())
                project.create(new NullProgressMonitor());
            project.open(new NullProgressMonitor());
            // The product is chosen only through this preference, which is written before the
            // wizard is built. The later assertion on the document's product id confirms that the
            // choice took effect.
            ExerdCore.getDefault().getPreferenceStore().setValue("com.quavoto.exerd.preference.product.lastSelectedProductId", productId);
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            // create() builds the dialog's shell and pages without opening it, so performFinish
            // can run without a blocking open().
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // Waits until the active editor is a DiagramEditor whose document is no longer
        // DefaultDocumentFactory.EMPTY_DOCUMENT, which means the new model has been loaded into
        // it.
        DiagramEditor editor = waitFor(() -> {
            Object active = Ui.window().getActivePage().getActiveEditor();
            return active instanceof DiagramEditor
                && ((DiagramEditor)active).getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT
                ? (DiagramEditor)active : null;
        });
        try
        {
            assertEquals(productId, Ui.sync(() -> editor.getCastEditDomain().getDocument().getProductId()));
            // asyncExec queues the command without waiting for it, and the wizard that the command
            // opens is then found by polling. Any exception is rethrown as a RuntimeException
            // inside the queued runnable, not in this test's thread.
            Display.getDefault().asyncExec(() -> {
                try
                {
                    editor.getSite().getService(IHandlerService.class).executeCommand(commandId, null);
                }
                catch(Exception e)
                {
                    throw new RuntimeException(e);
                }
            });
            // JFace windows store themselves as their shell's data, so this finds an open
            // WizardDialog among all the display's shells.
            WizardDialog wizard = waitFor(() -> {
                for(Shell shell : Display.getDefault().getShells())
                    if(shell.getData() instanceof WizardDialog && !shell.isDisposed())
                        return (WizardDialog)shell.getData();
                return null;
            });
            try
            {
                // Joins the wizard's collected texts with newlines and checks them for the
                // expected DDL. Boolean.TRUE serves only as the non-null result that stops
                // waitFor.
                waitFor(() -> {
                    List<String> texts = new ArrayList<String>();
                    CubridPropertyDialogTest.collect(wizard.getShell(), texts);
                    return String.join("\n", texts).contains(expected) ? Boolean.TRUE : null;
                });
            }
            finally
            {
                // The wizard closes before the outer finally closes the editor, so the two close
                // in reverse order of opening, even when the DDL never shows up.
                Ui.sync(() -> wizard.close());
            }
        }
        finally
        {
            // Passing false to closeEditor discards the new model without saving it.
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    @Test
    public void db2() throws Exception
    {
        // For DB2, the test expects the sample model's table comment with the schema and table
        // names quoted.
        run("com.quavoto.db.db2", "com.quavoto.exerd.product.db2.forwardEngineering", "COMMENT ON TABLE \"DB2INST1\".\"EMP\" IS 'Employees'");
    }

    @Test
    public void cubrid9() throws Exception
    {
        // Both CUBRID versions expect the same quoted CREATE TABLE, but the CUBRID 10 test reaches
        // it through its own command id.
        run("com.quavoto.db.cubrid_9", "com.quavoto.exerd.product.cubrid.forwardEngineering", "CREATE TABLE \"emp\"");
    }

    @Test
    public void cubrid10() throws Exception
    {
        run("com.quavoto.db.cubrid_10", "com.quavoto.exerd.product.cubrid.cubrid10ForwardEngineering", "CREATE TABLE \"emp\"");
    }
}
