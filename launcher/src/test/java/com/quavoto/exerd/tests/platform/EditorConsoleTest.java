/*
 * Drives the running workbench to check several features: the console view and its show-on-write
 * toggle; a help address written to the console turning into a help link that opens in the help
 * browser; the help contexts and F1 in a dialog; the version command's message; and the
 * perspective reset after an update. Every widget call goes through Ui.sync, which runs it on the
 * UI thread. Effects that arrive later are polled with DomainViewTest.waitUntil. Preferences and
 * views changed by a test are set back in finally blocks, so later tests start from the defaults.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsoleFactory;
import com.quavoto.exerd.console.HelpLink;
import com.quavoto.exerd.console.ShowErdConsoleOnOut;
import com.quavoto.exerd.core.CheckAfterUpdateJob;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.transform.TransformConfiguration;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.jface.dialogs.IDialogPage;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.Test;

/** The program's console (its show-on-write default), the version, the reset after an update, context help. */
public class EditorConsoleTest
{
    /**
     * Key of the boolean in the core preference store that decides whether writing to the console
     * shows it; the tests read both its default and its current value.
     */
    private static final String SHOW = "com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE";
    /**
     * View id of the resource navigator; the perspective-reset test hides it and then watches
     * whether the reset brings it back.
     */
    private static final String NAVIGATOR = "org.eclipse.ui.views.ResourceNavigator";

    /**
     * Opens the console, checks its defaults, switches the toggle off and on through the
     * preference, then follows a help link from the console into the help browser.
     */
    @Test
    public void theConsoleOpensWithItsToggleAndHelpLinks() throws Exception
    {
        // (the test bundle does not see the console plug-in's types: the view is reached as a view part)
        IViewPart view = Ui.sync(() -> {
            // The console view is shown before the console is opened, so the console is added to a
            // view that already exists.
            IViewPart v = Ui.window().getActivePage().showView("org.eclipse.ui.console.ConsoleView");
            new ErdConsoleFactory().openConsole();
            return v;
        });
        ErdConsole console = ErdConsole.getSingleton();
        // The view switches to the console some time after openConsole, so the test waits until
        // the view's content description is the console's name.
        waitUntil(() -> console.getName().equals(((org.eclipse.ui.IWorkbenchPart2)view).getContentDescription()));
        IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
        // Both must hold: the preference's default is true, and the console has taken that value.
        assertTrue("shown on write by default", store.getDefaultBoolean(SHOW) && console.isActivateOnWrite());

        // the page participant put the toggle into the view's toolbar; it turns the preference and the console off
        ShowErdConsoleOnOut toggle = Ui.sync(() -> {
            for(IContributionItem item : view.getViewSite().getActionBars().getToolBarManager().getItems())
            {
                // Items in a view's toolbar can be wrapped in SubContributionItem; the wrapper is
                // removed so that the action behind the item can be reached.
                item = item instanceof SubContributionItem ? ((SubContributionItem)item).getInnerItem() : item;
                if(item instanceof ActionContributionItem && ((ActionContributionItem)item).getAction() instanceof ShowErdConsoleOnOut)
                {
                    return (ShowErdConsoleOnOut)((ActionContributionItem)item).getAction();
                }
            }
            // Returns null when the toolbar has no such action, and the assertNotNull below then
            // fails.
            return null;
        });
        assertNotNull("toggle in the console's toolbar", toggle);
        try
        {
            Ui.sync(() -> {
                // The toggle is unchecked before run(), the state a click would leave it in, so
                // that run() acts on the "off" state.
                toggle.setChecked(false);
                toggle.run();
                return null;
            });
            // Both the stored preference and the console's own flag must be off.
            assertFalse(store.getBoolean(SHOW) || console.isActivateOnWrite());
            waitUntil(() -> console.getDocument().get().contains(com.quavoto.exerd.console.Messages.ShowErdConsoleOnOut_AUTO_SHOW_DEACTIVATED));
        }
        finally
        {
            // The preference is always set back, so tests after this one see the console shown on
            // write.
            store.setValue(SHOW, true);
        }
        // Only the store was set back, so this checks that the console follows the preference by
        // itself.
        assertTrue(console.isActivateOnWrite());

        // a help address written to the console becomes a help link over just that address
        String category = Ui.sync(() -> {
            // The document's hyperlink category is found by its name. The result is null when no
            // link has been added to the document yet.
            for(String each : console.getDocument().getPositionCategories())
            {
                if(each.toUpperCase().contains("HYPERLINK"))
                {
                    return each;
                }
            }
            return null;
        });
        // Counts the links already in the document, so that only a link added by the println below
        // counts; with no category yet, the baseline is 0.
        int before = category == null ? 0 : Ui.sync(() -> console.getDocument().getPositions(category).length);
        console.getNormalStream().println("see help://com.quavoto.exerd.help/html/faq/faq2.html for more");
        // One-element arrays let the polling lambda hand its results back to the test method.
        String[] links = new String[1];
        HelpLink[] help = new HelpLink[1];
        waitUntil(() -> {
            for(String each : console.getDocument().getPositionCategories())
            {
                Position[] positions = each.toUpperCase().contains("HYPERLINK") ? console.getDocument().getPositions(each) : new Position[0];
                // The known category must grow past its baseline; a category that first appears
                // now needs only one position.
                if(positions.length > (each.equals(category) ? before : 0))
                {
                    // The last position is taken as the link just added.
                    Position p = positions[positions.length - 1];
                    // getHyperLink is called by reflection because the position's class is not a
                    // type this test compiles against.
                    Object link = p.getClass().getMethod("getHyperLink").invoke(p);
                    // Records whether the link is a HelpLink, then the text it covers, so one
                    // equals check proves both the link type and that it spans exactly the
                    // address, not the words around it.
                    links[0] = (link instanceof HelpLink) + " " + console.getDocument().get(p.getOffset(), p.getLength());
                    help[0] = link instanceof HelpLink ? (HelpLink)link : null;
                }
            }
            return links[0] != null;
        });
        // The expected value is "true" followed by the bare address: the link must be a HelpLink
        // and must not include "see" or "for more".
        assertEquals("true help://com.quavoto.exerd.help/html/faq/faq2.html", links[0]);

        // the link opens the page in the help window, from the help server
        Ui.sync(() -> {
            help[0].linkActivated();
            return null;
        });
        Browser[] shown = new Browser[1];
        // Waits up to 120,000 ms for any shell that holds a Browser whose address contains the
        // page name.
        DomainViewTest.waitUntil(() -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                Browser browser = DomainViewTest.control(shell, Browser.class);
                // A shell without a matching browser keeps the match found earlier, so the order
                // of the shells does not matter.
                shown[0] = browser != null && browser.getUrl().contains("faq2.html") ? browser : shown[0];
            }
            return shown[0] != null;
        }, 120_000);
        String address = Ui.sync(() -> shown[0].getUrl());
        try
        {
            // Builds the topic's address on the same help server: everything up to and including
            // the first "/help/" is kept, and the topic path is added after it. The page is then
            // fetched directly and decoded as UTF-8.
            String page = new String(new URL(address.substring(0, address.indexOf("/help/") + "/help/".length()) + "topic/com.quavoto.exerd.help/html/faq/faq2.html")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Fixing names that are too long"));
        }
        finally
        {
            Ui.sync(() -> {
                // The help shell is closed even when the page check fails, so no browser window is
                // left over for other tests.
                shown[0].getShell().close();
                return null;
            });
        }
    }

    /** Every help context the program sets is defined, and F1 in a dialog opens its context help beside it. */
    @Test
    public void f1InADialogShowsItsContextHelp() throws Exception
    {
        // Each id gets the "com.quavoto.exerd." prefix, and each must resolve to a context with
        // some text and at least one related topic.
        for(String id : new String[] {"connection.preference", "core.diagramPreference", "core.domain", "core.editor",
            "core.namingPolicyPreferenece", "core.newFileWizard", "core.palette", "core.preference", "core.propertyDialog",
            "core.propertyPage.view.modelView", "core.solutionPreference", "core.validate", "core.validationPreference",
            "diff.compareModel", "diff.push", "erwin.erwin", "modelview.modelView", "product.cubrid.forward",
            "product.db2.forward.forward", "product.mysql.forward", "product.oracle10g.forward", "product.postgresql.forward",
            "product.sqlserver.forward.forward", "product.tibero.forward", "reverse.reverseWizard", "term.model.Preference",
            "term.ui.Editor", "term.ui.applyTermPolicy", "term.ui.newFileWizard", "xscript.newFileWizard"})
        {
            IContext context = HelpSystem.getContext("com.quavoto.exerd." + id);
            assertNotNull(id, context);
            assertTrue(id, context.getText().length() > 0 && context.getRelatedTopics().length > 0);
        }
        WizardDialog dialog = Ui.sync(() -> {
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
            WizardDialog each = new WizardDialog(Ui.window().getShell(), wizard);
            // Without blocking, open() returns at once, so the test can send events to the dialog
            // while it is showing.
            each.setBlockOnOpen(false);
            each.open();
            return each;
        });
        try
        {
            Ui.sync(() -> {
                Control page = ((IDialogPage)dialog.getCurrentPage()).getControl();
                page.setFocus();
                // Sends SWT.Help, the event F1 raises, to the focused page; the dialog then opens
                // its help in a tray, which is what the wait below checks for.
                page.notifyListeners(SWT.Help, new Event());
                return null;
            });
            DomainViewTest.waitUntil(() -> dialog.getTray() != null);
        }
        finally
        {
            // The dialog is closed in finally, so a failed wait does not leave a wizard open over
            // later tests.
            Ui.sync(() -> dialog.close());
        }
    }

    /**
     * Runs the version command and compares the message it shows with the two versions from
     * TransformConfiguration.
     */
    @Test
    public void theVersionCommandShowsTheDocumentAndModelVersions() throws Exception
    {
        String[] shown = new String[1];
        Ui.sync(() -> {
            // The timer is set before the command runs, because the command's message dialog
            // blocks inside executeCommand. The timer fires from the dialog's event loop after 300
            // ms, reads the message, and closes the dialog so that executeCommand can return.
            Display.getCurrent().timerExec(300, () -> {
                for(Shell shell : Display.getCurrent().getShells())
                {
                    // A JFace window stores itself as its shell's data, which is how the message
                    // dialog's shell is recognised.
                    if(shell.isVisible() && shell.getData() instanceof MessageDialog)
                    {
                        shown[0] = message(shell);
                        ((MessageDialog)shell.getData()).close();
                    }
                }
            });
            PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.version", null);
            return null;
        });
        assertEquals(MessageFormat.format("Document version {0}, model version {1}", TransformConfiguration.INSTANCE.getDocumentVersion(),
            TransformConfiguration.INSTANCE.getModelVersion()), shown[0]);
    }

    /** The longest label of a dialog: its message. */
    private static String message(Composite parent)
    {
        // Starts empty, so a dialog with no labels gives "".
        String message = "";
        for(Control child : parent.getChildren())
        {
            // Composites are searched recursively; any other control that is not a Label counts as
            // empty text.
            String text = child instanceof Label ? ((Label)child).getText() : child instanceof Composite ? message((Composite)child) : "";
            // A strict greater-than means that, of two labels with the same length, the first one
            // found is kept.
            message = text.length() > message.length() ? text : message;
        }
        return message;
    }

    /**
     * Sets the stored version back to simulate an update, then checks that the check job resets
     * the perspective once and does not reset it again for the same version.
     */
    @Test
    public void anUpdateResetsTheDesignPerspectiveOnce() throws Exception
    {
        // the splash handler is loaded before any window exists: loading it must not start the core
        // bundle, whose start schedules the check (the reset then found no window)
        String activation = ExerdCore.getDefault().getBundle().getHeaders().get(org.osgi.framework.Constants.BUNDLE_ACTIVATIONPOLICY);
        // Only checks that the activation policy header names the splash handler's package.
        assertTrue(activation, activation.contains(com.quavoto.exerd.handler.SplashHandler.class.getPackageName()));
        IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
        // The bundle's own version is the value the job is expected to store under
        // last-known-version.
        String current = ExerdCore.getDefault().getBundle().getVersion().toString();
        // the first start only records the version
        waitUntil(() -> current.equals(store.getString("last-known-version")));
        IWorkbenchPage page = Ui.sync(() -> Ui.window().getActivePage());
        Ui.sync(() -> {
            page.hideView(page.findView(NAVIGATOR));
            return null;
        });
        // A version older than the running one makes the next run of the job see an update.
        store.setValue("last-known-version", "0.0.1");
        CheckAfterUpdateJob job = new CheckAfterUpdateJob();
        // join waits only for the job itself. The stored version is set by then, but the view
        // comes back on the UI thread later, which is why the next check polls.
        job.schedule();
        job.join();
        assertEquals(current, store.getString("last-known-version"));
        waitUntil(() -> page.findView(NAVIGATOR) != null);

        // the same version again: nothing is reset
        Ui.sync(() -> {
            page.hideView(page.findView(NAVIGATOR));
            return null;
        });
        job = new CheckAfterUpdateJob();
        job.schedule();
        job.join();
        // The absence of a view cannot be polled for, so a fixed pause gives any unwanted reset
        // time to show before the assertion.
        Thread.sleep(1000);
        try
        {
            assertNull(Ui.sync(() -> page.findView(NAVIGATOR)));
        }
        finally
        {
            // The navigator is shown again in every case, leaving the perspective as it was.
            Ui.sync(() -> page.showView(NAVIGATOR));
        }
    }
}
