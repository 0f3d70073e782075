/*
 * Opens each preference page id in the workbench Preferences dialog, one dialog at a time, and
 * checks that the tree selects that node and that the page builds its control. Pages that report
 * invalid on opening are gathered into one string and asserted together at the end, so a single
 * invalid page does not hide the others. Each dialog is closed through cancel, which searches the
 * shell for the Cancel button.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.Test;

/** The core's preference pages open in the workbench's Preferences dialog, under the eXERD category. */
public class EditorPreferencesTest
{
    /**
     * The first id is the category node and the rest are pages under it. Each is opened on its
     * own.
     */
    private static final String[] PAGES = {"com.quavoto.exerd.ui.preferencePages.category.main",
        "com.quavoto.exerd.preference.DiagramPreferencePage", "com.quavoto.exerd.preference.AutoEditPreferencePage",
        "com.quavoto.exerd.preference.SolutionPreferencePage", "com.quavoto.exerd.preference.ToolsPreferencePage",
        "com.quavoto.exerd.core.namingPolicy", "com.quavoto.exerd.core.subscription.SubscriptionPreferencePage"};

    @Test
    public void everyPageOpens() throws Exception
    {
        StringBuilder invalid = new StringBuilder();
        for(String id : PAGES)
        {
            Ui.sync(() -> {
                PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(Ui.window().getShell(), id, null, null);
                dialog.setBlockOnOpen(false);
                dialog.open();
                try
                {
                    // The tree selection must be the node that was asked for, not a fallback page.
                    assertEquals(id, ((IPreferenceNode)dialog.getTreeViewer().getStructuredSelection().getFirstElement()).getId());
                    IPreferencePage page = (IPreferencePage)dialog.getSelectedPage();
                    assertNotNull(id + " shows", page.getControl());
                    // An invalid page's id is added to the string instead of failing at once.
                    invalid.append(page.isValid() ? "" : id + " ");
                }
                finally
                {
                    // Cancel in finally closes the dialog even after a failed assertion, so the
                    // next id opens in a fresh dialog.
                    cancel(dialog.getShell());
                }
                return null;
            });
        }
        assertEquals("pages invalid as they open", "", invalid.toString());
    }

    /** Presses Cancel, which leaves the pages without asking them. */
    private static void cancel(Composite parent)
    {
        // Searches depth first for the button labelled with the Cancel label and presses the first
        // one found. After a nested press the outer loops keep running over a dialog that may now
        // be closed, so disposed composites are skipped.
        for(Control child : parent.getChildren())
        {
            if(child instanceof Button && ((Button)child).getText().equals(IDialogConstants.CANCEL_LABEL))
            {
                child.notifyListeners(SWT.Selection, new Event());
                return;
            }
            if(child instanceof Composite && !child.isDisposed())
            {
                cancel((Composite)child);
            }
        }
    }
}
