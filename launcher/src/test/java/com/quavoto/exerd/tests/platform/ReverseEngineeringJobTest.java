/*
 * Runs reverse engineering against a live MariaDB server. The test creates a throwaway database
 * with one table, builds a ReverseContext in scheduleAsTheWizardDoes, runs the job to completion
 * and checks the schema it read. runChain then polls until the job's post action has saved, opened
 * and diagrammed the document. finishNextWizard answers the diagram wizard that this chain opens
 * by calling its Finish step reflectively, so no click is needed. The database is dropped in a
 * finally block. A second test checks what the option page reports when listing the target kinds
 * fails.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.diagramwizard.DiagramWizard;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;
import com.quavoto.exerd.reverse2.job.SaveAction;
import com.quavoto.exerd.reverse2.wizard.Messages;
import com.quavoto.exerd.reverse2.wizard.ReverseOptionWizardPage;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.FileEditorInput;
import org.junit.Test;

/**
 * The job chain: ReverseEngineeringJob reads a small live MariaDB schema through the MySQL
 * product's reverse engineer (the product's `reverseEngineer` of ext
 * com.quavoto.exerd.model.ui.product) into a new document; the action the finished job offers saves
 * it, opens it and generates its diagrams (one per schema), drops the first diagram and saves.
 */
public class ReverseEngineeringJobTest
{
    /**
     * Diagram names of the active business area as a list string, e.g. [base_rev_1] for one
     * diagram.
     */
    private static String diagrams(DiagramEditor editor)
    {
        List<String> names = new ArrayList<>();
        for(Diagram each : editor.getCastEditDomain().getDocument().getActiveBusinessArea().getDiagrams())
        {
            names.add(each.getName());
        }
        return names.toString();
    }

    /** Presses Finish on the next diagram wizard that opens, with its defaults, once its page has made the request. */
    static void finishNextWizard()
    {
        // Runs 200 ms later on the UI thread. It must itself be called on a UI thread, where
        // Display.getCurrent is not null.
        Display.getCurrent().timerExec(200, () -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                // A wizard is answered only once it is visible and its page has set the request
                // model, so Finish is never pressed before the page is ready.
                if(shell.isVisible() && shell.getData() instanceof WizardDialog
                    && ((DiagramWizard) ((WizardDialog) shell.getData()).getCurrentPage().getWizard()).getContext().getRequestModel() != null)
                {
                    try
                    {
                        // finishPressed is protected in JFace's WizardDialog, so it is reached
                        // through reflection with access forced.
                        java.lang.reflect.Method finish = WizardDialog.class.getDeclaredMethod("finishPressed");
                        finish.setAccessible(true);
                        finish.invoke(shell.getData());
                    }
                    catch(ReflectiveOperationException e)
                    {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
            // With no ready wizard found, the check schedules itself again for another 200 ms;
            // after a finish it stops.
            finishNextWizard();
        });
    }

    /**
     * Waits, with no click, for the chain that the finished job's post action starts (save, open,
     * diagrams, save) to end with the document open in an editor with the given diagrams.
     */
    static DiagramEditor runChain(ReverseEngineeringJob job, String diagrams) throws Exception
    {
        // The same container and file name the SaveAction was given, so the editor looked up is
        // the one the chain opens.
        IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(job.getContext().getContainerLocation()).append(job.getContext().getFilename()));
        // Gives the chain sixty seconds before failing with the diagrams seen so far, or with no
        // editor.
        long end = System.currentTimeMillis() + 60_000;
        DiagramEditor[] editor = new DiagramEditor[1];
        // Ends only when an editor for the file exists, its diagrams match exactly, and it is not
        // dirty, which means the final save has happened.
        while(editor[0] == null || !Ui.sync(() -> diagrams(editor[0]).equals(diagrams) && !editor[0].isDirty()))
        {
            if(System.currentTimeMillis() > end)
            {
                throw new AssertionError("the chain did not end: " + (editor[0] == null ? "no editor" : Ui.sync(() -> diagrams(editor[0]))));
            }
            Thread.sleep(200);
            // findEditor returns null until the file is open, so polling goes on until then.
            editor[0] = Ui.sync(() -> (DiagramEditor) Ui.window().getActivePage().findEditor(new FileEditorInput(file)));
        }
        return editor[0];
    }

    /** Reverse engineers one owner's objects into container/owner.exerd as the reverse-engineering wizard does. */
    static ReverseEngineeringJob scheduleAsTheWizardDoes(IConnectDescription desc, String productId, String owner, String container) throws Exception
    {
        ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
        context.setProductId(productId);
        context.setContainerLocation(container);
        context.setFilename(owner + ".exerd");
        // Every target type the product offers for this connection is selected; the owner option
        // below limits reading to the one named user.
        for(TargetTypeItem item : ConnectionManager.INSTANCE.getProduct(context.getProductId()).getReverseEngineer().getTargetTypeItems(desc))
        {
            context.getTypeOption().add(item);
        }
        context.getOwnerOption().setType(OwnerTypeEnum.SPECIFIED);
        TargetUser user = ReverseFactory.eINSTANCE.createTargetUser();
        user.setName(owner);
        context.getOwnerOption().getSpecifiedTargetUsers().add(user);

        // as the reverse-engineering wizard schedules it: a user job whose post action saves the document
        ReverseEngineeringJob job = new ReverseEngineeringJob(context, desc);
        job.setUser(true);
        // The post action saves to the same path runChain looks up afterwards.
        job.setPostAction(new SaveAction(job, new Path(context.getContainerLocation()).append(context.getFilename())));
        Ui.sync(() -> {
            // Called on the UI thread before scheduling, so its timer is already running when the
            // chain opens the diagram wizard.
            finishNextWizard();
            job.schedule();
            return null;
        });
        // join waits for the job itself; the chain its post action starts is awaited separately by
        // runChain.
        job.join();
        // The status text becomes the failure message, and any severity other than OK fails.
        assertEquals(String.valueOf(job.getResult()), IStatus.OK, job.getResult().getSeverity());

        return job;
    }

    @Test
    public void liveSchemaIsReadIntoANewDocument() throws Exception
    {
        // System.nanoTime makes the name unique, so a run does not collide with a database left
        // from another.
        String db = "base_rev_" + System.nanoTime();
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("base-reverse");
        try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
        {
            c.createStatement().executeUpdate("CREATE DATABASE " + db);
            c.createStatement().executeUpdate("CREATE TABLE " + db + ".customer (id INT PRIMARY KEY, name VARCHAR(20) COMMENT 'Customer name')");
        }
        try
        {
            ReverseEngineeringJob job = scheduleAsTheWizardDoes(desc, "com.quavoto.db.mysql", db, "/base-reverse");
            Document document = job.getDocument();
            Schema schema = null;
            for(Schema each : document.getDatabaseModel().getSchema())
            {
                // The result may hold several schemas, so the one named after the new database is
                // picked by name.
                if(db.equals(each.getName()))
                {
                    schema = each;
                }
            }
            assertNotNull(String.valueOf(document.getDatabaseModel().getSchema()), schema);
            assertEquals(1, schema.getTables().size());
            Table table = schema.getTables().get(0);
            assertEquals("customer", table.getName());
            assertEquals(2, table.getColumns().size());

            // One diagram named after the schema is expected: the chain drops its first diagram
            // and keeps one per schema.
            DiagramEditor editor = runChain(job, "[" + db + "]");
            // canUndo false shows the generated content did not go onto the editor's command
            // stack.
            assertEquals(false, Ui.sync(() -> editor.getCastEditDomain().getCommandStack().canUndo()));
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
        finally
        {
            try(Connection c = ConnectionManager.INSTANCE.getConnection(desc))
            {
                // IF EXISTS keeps this cleanup from failing when the database was never created.
                c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + db);
            }
        }
    }

    @Test
    public void optionPageReportsAFailedEngineCall() throws Exception
    {
        // no product chosen yet: the product found for the context has no reverse engineer to list the kinds
        ReverseOptionWizardPage page = new ReverseOptionWizardPage(ReverseFactory.eINSTANCE.createReverseContext());
        IConnectDescription desc = ConnectionDescriptionTest.mariadb("option-page");
        Ui.sync(() -> {
            Shell shell = new Shell(Ui.window().getShell());
            try
            {
                page.createControl(shell);
                page.setConnectDescription(desc);
                // The failure is reported through the page message, and the page stays incomplete
                // instead of throwing.
                assertEquals(Messages.연결_정보로부터_역공학_옵션을_생성할_수_없습니다, page.getMessage());
                assertEquals(false, page.isPageComplete());
            }
            finally
            {
                page.dispose();
                shell.dispose();
            }
            return null;
        });
    }
}
