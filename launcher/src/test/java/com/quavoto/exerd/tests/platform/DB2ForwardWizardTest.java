/*
 * Opens the DB2 ForwardEngineeringWizard in non-blocking dialogs over contexts built from
 * DB2ForwardTest.model(). The open method polls the dialog's collected texts for the expected
 * pieces and closes the dialog however the check ends. The Finish test first saves a stub
 * connection as the last selected one, then calls performFinish and reads the catalog back through
 * that same description. The page test switches pages with showPage and checks what stays visible.
 * Each test closes its dialog in a finally block.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.db2.model.core.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Control;
import org.junit.Test;

/**
 * The DB2 forward wizard previews the DDL of its sample model (resource/preview.erdx) under
 * the chosen configuration, its DDL page shows the DDL of the user's model, and Finish runs that
 * DDL on the connection chosen (the DB2 stand-in).
 */
public class DB2ForwardWizardTest
{
    /** Opens the wizard and waits until its texts hold every expected piece; the texts found. */
    static String open(Wizard wizard, String... expected) throws Exception
    {
        // With setBlockOnOpen(false), open() returns at once, so this thread can keep polling
        // while the dialog is showing.
        WizardDialog dialog = Ui.sync(() -> {
            WizardDialog d = new WizardDialog(Ui.window().getShell(), wizard);
            d.setBlockOnOpen(false);
            d.setPageSize(980, 660);
            d.open();
            return d;
        });
        try
        {
            String all = "";
            // Makes up to 50 tries 100 ms apart, about five seconds, each collecting the texts
            // into a fresh list. With &=, found stays true only if every expected piece occurs,
            // and then the loop stops early.
            for(int i = 0; i < 50; i++)
            {
                List<String> texts = new ArrayList<String>();
                Ui.sync(() -> {
                    CubridPropertyDialogTest.collect(dialog.getShell(), texts);
                    return null;
                });
                all = String.join("\n", texts);
                boolean found = true;
                for(String each : expected)
                    found &= all.contains(each);
                if(found)
                    break;
                Thread.sleep(100);
            }
            // Both a match and a timeout reach these checks. The message names the missing piece
            // and shows the last texts collected.
            for(String each : expected)
                assertTrue(each + " not in " + all, all.contains(each));
            return all;
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }

    @Test
    public void finishRunsTheDdlOnTheStandIn() throws Exception
    {
        // The description is saved as the last selected connection, so the wizard's connection
        // choice starts on database FINISHDB. tables() later reads from the same description.
        IConnectDescription desc = DB2ForwardTest.standIn("FINISHDB");
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);
        Document document = DB2ForwardTest.model();
        // H2 runs no DB2 trigger body
        ((TableProperties)document.getDatabaseModel().getSchema().get(0).getTables().get(1).getPhysicalProperties()).getTriggers().clear();
        // No configuration is set on this context, and its models hold only the tables and views.
        ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        for(Schema schema : document.getDatabaseModel().getSchema())
        {
            context.getModels().addAll(schema.getTables());
            context.getModels().addAll(schema.getViews());
        }
        ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(context);
        WizardDialog dialog = Ui.sync(() -> {
            WizardDialog d = new WizardDialog(Ui.window().getShell(), wizard);
            d.setBlockOnOpen(false);
            d.open();
            return d;
        });
        try
        {
            // performFinish is called directly without walking through the pages, and it must
            // report success.
            assertTrue(Ui.sync(() -> wizard.performFinish()));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
        // After Finish, the catalog holds both tables and the view, sorted by name. The cleared
        // trigger list is why no trigger is expected.
        assertEquals("[DEPT:T, EMP:T, V_EMP:V]", DB2ForwardTest.tables(desc));
    }

    @Test
    public void connectionPageIsHiddenAfterBack() throws Exception
    {
        ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(DB2ForwardTest.model());
        ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(context);
        WizardDialog dialog = Ui.sync(() -> {
            WizardDialog d = new WizardDialog(Ui.window().getShell(), wizard);
            d.setBlockOnOpen(false);
            d.open();
            return d;
        });
        try
        {
            // Next onto the connection page, then Back: nothing of it may stay over the DDL page
            assertFalse(Ui.sync(() -> {
                IWizardPage[] pages = wizard.getPages();
                dialog.showPage(pages[3]);
                dialog.showPage(pages[2]);
                Control shown = pages[3].getControl();
                // Climbs from the connection page's control to the ancestor that shares a parent
                // with the DDL page's control, the level at which pages are shown or hidden. That
                // ancestor must not be visible.
                while(shown.getParent() != pages[2].getControl().getParent())
                    shown = shown.getParent();
                return shown.isVisible();
            }));
        }
        finally
        {
            Ui.sync(() -> dialog.close());
        }
    }

    @Test
    public void previewAndDdlPageShowTheDdl() throws Exception
    {
        Document document = DB2ForwardTest.model();
        ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        for(Schema schema : document.getDatabaseModel().getSchema())
        {
            // Unlike the Finish test, this context also adds the schema itself to the models.
            context.getModels().add(schema);
            context.getModels().addAll(schema.getTables());
            context.getModels().addAll(schema.getViews());
        }
        // the default configuration qualifies and quotes names: the sample model's comment and
        // trigger, and the user's own trigger
        open(new ForwardEngineeringWizard(context), "COMMENT ON TABLE \"DB2INST1\".\"EMP\" IS 'Employees'",
            "CREATE TRIGGER \"DB2INST1\".\"TR_EMP\"\nAFTER INSERT ON EMP", "CREATE TRIGGER \"DB2INST1\".\"TR_EMP\" AFTER INSERT ON EMP FOR EACH ROW CALL");
    }
}
