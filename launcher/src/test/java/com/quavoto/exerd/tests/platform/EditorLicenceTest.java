/*
 * Checks licensing against a fresh installation: the trial manager's installation date and
 * remaining days, the files that the trial manager and the subscription manager write to the
 * configuration area, the registration preference page, the free licence request job, and the
 * purchase reminder shown on save once the trial is forced over. The tests share the
 * TrialPeriodManager and SubscriptionManager singletons and their files. For that reason
 * anExpiredTrialRemindsOnSave puts back the new-installation state in its finally block before the
 * other tests run.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.subscription.ConfirmSubscriptionDialog;
import com.quavoto.exerd.core.subscription.Messages;
import com.quavoto.exerd.core.subscription.RequestFreeLicenseJob;
import com.quavoto.exerd.core.subscription.Subscription;
import com.quavoto.exerd.core.subscription.SubscriptionManager;
import com.quavoto.exerd.core.subscription.SubscriptionPrefConstants;
import com.quavoto.exerd.core.subscription.TrialPeriodManager;
import com.quavoto.exerd.editor.DiagramEditor;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/** The trial period stays in force: a new installation has 30 days, its date kept encrypted. */
public class EditorLicenceTest
{
    @Test
    public void aNewInstallationHasThirtyTrialDaysKeptEncrypted() throws Exception
    {
        long installed = TrialPeriodManager.INSTANCE.getInstallationDate().getTimeInMillis();
        // Thirty days left holds only on an installation whose date is today.
        assertEquals(30, TrialPeriodManager.INSTANCE.getLeftTrialDay());
        Subscription subscription = new Subscription();
        assertTrue(subscription.isTrialPeriod());
        assertEquals(0, subscription.getExpiredPeriod());

        File idFile = new File(Platform.getConfigurationLocation().getURL().getFile(), "exerd.idt");
        // Decoding with ISO-8859-1 turns every byte into one character, so the text search works
        // on any binary content.
        String stored = new String(Files.readAllBytes(idFile.toPath()), "ISO-8859-1");
        assertFalse("the date is not kept in clear", stored.contains(new SimpleDateFormat("yyyy-MM-dd").format(installed)));
        // a later start reads the same installation date back (to the second)
        assertEquals(installed / 1000, new TrialPeriodManager().getInstallationDate().getTimeInMillis() / 1000);
    }

    /** The registration page takes a serial typed whole into its first field and refuses it; Cancel brings the old values back. */
    @Test
    public void theRegistrationPageRefusesAnInvalidSerial() throws Exception
    {
        assertTrue("editing is locked without a valid serial by default",
            ExerdCore.getDefault().getPreferenceStore().getBoolean(SubscriptionPrefConstants.LOCK_EDITING_VALID_SERIAL));
        // The name and serial are kept so the check after Cancel can show that the page restored
        // them.
        Subscription subscription = SubscriptionManager.INSTANCE.getSubscription();
        String name = subscription.getName();
        String serial = subscription.getSerial();
        Ui.sync(() -> {
            // The dialog is opened without blocking so the rest of this UI-thread block can drive
            // the page while it is open.
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(),
                "com.quavoto.exerd.core.subscription.SubscriptionPreferencePage", null, null);
            dialog.setBlockOnOpen(false);
            dialog.open();
            PreferencePage page = (PreferencePage)dialog.getSelectedPage();
            try
            {
                List<Control> controls = controls((Composite)page.getControl(), new ArrayList<>());
                List<Control> fields = new ArrayList<>(); // name, e-mail and the serial's four fields
                for(Control each : controls)
                {
                    if(each instanceof Text)
                    {
                        fields.add(each);
                    }
                }
                // The last six Text controls are taken because the page's layout places these
                // fields after any other text controls. fields.get(2) is the first serial field.
                fields = fields.subList(fields.size() - 6, fields.size());
                assertFalse("locked as the page opens", fields.get(2).isEnabled());
                // The lock toggle is the check-style tool item. Setting its selection does not
                // notify listeners, so a Selection event is sent by hand.
                for(Control each : controls)
                {
                    for(ToolItem item : each instanceof ToolBar ? ((ToolBar)each).getItems() : new ToolItem[0])
                    {
                        if((item.getStyle() & SWT.CHECK) != 0)
                        {
                            item.setSelection(true);
                            item.notifyListeners(SWT.Selection, new Event());
                        }
                    }
                }
                assertTrue("the lock opens", fields.get(2).isEnabled());
                ((Text)fields.get(0)).setText("Tester");
                ((Text)fields.get(1)).setText("tester@example.com");
                ((Text)fields.get(2)).setText("abcd-efgh-ijkl-mnop");
                // The page splits the whole typed serial across the four fields and upper-cases
                // it, so the fourth field holds its last group.
                assertEquals("MNOP", ((Text)fields.get(5)).getText());
                // The live subscription already holds the joined, upper-case serial before any OK,
                // which is why Cancel has to restore the old values.
                assertEquals("ABCDEFGHIJKLMNOP", subscription.getSerial());
                assertFalse(subscription.isValidSerial());
                boolean refused = false;
                for(Control each : controls)
                {
                    // The refusal is looked for as a Label anywhere on the page whose text equals
                    // that message constant.
                    refused |= each instanceof Label && ((Label)each).getText().equals(Messages.SubscriptionEditor_등록정보가_잘못_되었거나_누락되었습니다);
                }
                assertTrue("the page says the registration is wrong", refused);
                page.performCancel();
            }
            finally
            {
                // Closing in finally keeps a failed assertion from leaving the dialog open over
                // later tests.
                dialog.close();
            }
            return null;
        });
        assertEquals(name, subscription.getName());
        assertEquals(serial, subscription.getSerial());

        // kept encrypted in the configuration area and read back as it was
        SubscriptionManager.INSTANCE.store();
        File file = new File(Platform.getConfigurationLocation().getURL().getFile(), "exerd-subscription.sf");
        // The stored bytes must not contain the name in clear, yet Subscription.from must read it
        // back.
        assertFalse(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains(name));
        try(FileInputStream in = new FileInputStream(file))
        {
            Subscription read = Subscription.from(in);
            assertEquals(name, read.getName());
            assertFalse(read.isValidSerial());
        }
    }

    /**
     * Collects every descendant control depth first, with each parent placed before its children.
     */
    private static List<Control> controls(Composite parent, List<Control> into)
    {
        for(Control child : parent.getChildren())
        {
            into.add(child);
            if(child instanceof Composite)
            {
                controls((Composite)child, into);
            }
        }
        return into;
    }

    /** The free-licence request goes to the address the code names; here it fails, and nothing is registered. */
    @Test
    public void theFreeLicenceRequestFailsWithoutTheVendor() throws Exception
    {
        RequestFreeLicenseJob job = new RequestFreeLicenseJob();
        job.setUserName("Tester");
        job.setEmail("tester@example.com");
        job.setCellPhone("0");
        // A one-element array holds the answer because the handler lambda cannot assign a local
        // variable.
        String[] answer = new String[1];
        job.setResultHandler(message -> answer[0] = message);
        job.schedule();
        job.join();
        // join only waits for the job to end, and the handler may report later, so the answer is
        // waited for as well.
        DomainViewTest.waitUntil(() -> answer[0] != null);
        // The job must report the failure message RequestFreeLicenseJob_12, and the subscription
        // must still have no valid serial.
        assertEquals(Messages.RequestFreeLicenseJob_12, answer[0]);
        assertFalse(SubscriptionManager.INSTANCE.getSubscription().isValidSerial());
    }

    /** Once the trial has ended (the manager's own forceExpire), saving without a valid serial shows the purchase reminder first; OK closes it and the model is saved. */
    @Test
    public void anExpiredTrialRemindsOnSave() throws Exception
    {
        // The last run file is deleted in finally so the reminder's once-a-day record does not
        // carry over to other runs.
        File lastRun = new File(Platform.getConfigurationLocation().getURL().getFile(), "exerd.lrd");
        DiagramEditor editor = DomainViewTest.openNewModel("licencetest");
        IFile file = Ui.sync(() -> ((IFileEditorInput)editor.getEditorInput()).getFile());
        // The file's modification time before the save lets the wait at the end tell that a new
        // save happened.
        long saved = file.getLocation().toFile().lastModified();
        developmentMode(TrialPeriodManager.INSTANCE::forceExpire);
        try
        {
            assertFalse(SubscriptionManager.INSTANCE.getSubscription().isTrialPeriod());
            Ui.sync(() -> {
                editor.setFocus();
                // A table is added so the editor becomes dirty and saving actually writes.
                return editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            });
            DomainViewTest.waitUntil(editor::isDirty);
            // saveEditor shows the modal reminder first, so it is posted with asyncExec and the
            // test waits for the shell.
            Display.getDefault().asyncExec(() -> editor.getSite().getPage().saveEditor(editor, false));
            Shell[] reminder = new Shell[1];
            DomainViewTest.waitUntil(() -> {
                for(Shell shell : Display.getDefault().getShells())
                {
                    // Each poll scans every shell and keeps the last visible one whose data is a
                    // ConfirmSubscriptionDialog.
                    reminder[0] = shell.getData() instanceof ConfirmSubscriptionDialog && shell.isVisible() ? shell : reminder[0];
                }
                return reminder[0] != null;
            });
            Ui.sync(() -> {
                reminder[0].getDefaultButton().notifyListeners(SWT.Selection, new Event());
                return null;
            });
            DomainViewTest.waitUntil(() -> !editor.isDirty() && file.getLocation().toFile().lastModified() > saved); // saved
            // compareLastRunDateAndToday returning true shows the reminder recorded today's date,
            // so it is not shown again today.
            assertTrue("not again today", SubscriptionManager.INSTANCE.getSubscription().compareLastRunDateAndToday());
        }
        finally
        {
            // the state of a new installation again, as the other tests expect it
            developmentMode(TrialPeriodManager.INSTANCE::reinstall);
            lastRun.delete();
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    /** The manager's tools for the trial work only in development mode (-dev sets osgi.dev), here for this one step. */
    private static void developmentMode(Runnable step)
    {
        // The property is set only around the step and cleared in finally, even if the step
        // throws, so no later code sees development mode.
        System.setProperty("osgi.dev", "");
        try
        {
            step.run();
        }
        finally
        {
            System.clearProperty("osgi.dev");
        }
    }
}
