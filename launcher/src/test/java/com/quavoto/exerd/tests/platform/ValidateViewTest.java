/*
 * Drives validation scenarios in the running workbench against one model that is opened once for
 * the class and closed unsaved at the end. Every test shares the static editor, so tables added by
 * one test stay in the schema for the tests after it. UI work is posted through Ui.sync, and
 * results that arrive later are polled for with DomainViewTest.waitUntil. Three recursive helpers
 * do the lookups: one finds a validation result by type id and location, one finds a button by its
 * text, and one finds a validator's tree item by its id.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.ui.ValidateView;
import com.quavoto.exerd.validate.ui.ValidateViewPage;
import com.quavoto.exerd.validate.ui.handler.FixDialog;

/**
 * Validation from the program's start: the validate command fills the validation view with the
 * model's faults (a table that no diagram shows); the fix command's dialog applies the first assist
 * (remove the table) through the command stack, so undo brings the table back.
 */
public class ValidateViewTest
{
    /**
     * Set in openModel and closed in closeTheEditorUnsaved; it is shared by every test of the
     * class.
     */
    private static DiagramEditor editor;

    @BeforeClass
    public static void openModel() throws Exception
    {
        editor = DomainViewTest.openNewModel("validatetest");
    }

    /**
     * Depth first over the result tree: a child is returned when its type id equals type and its
     * location is the very same object (identity, not equals), and only then are its children
     * searched. Children without a type are never matched, and null comes back when nothing
     * matches.
     */
    static IValidationResult find(IValidationResult result, String type, Object location)
    {
        for(IValidationResult each : result.getChildren())
        {
            if(each.getType() != null && type.equals(each.getType().getId()) && each.getLocation() == location)
            {
                return each;
            }
            IValidationResult inner = find(each, type, location);
            if(inner != null)
            {
                return inner;
            }
        }
        return null;
    }

    /**
     * Depth first over the controls like Ui.find, but it only matches buttons whose text equals
     * the given text exactly.
     */
    static Button button(Composite parent, String text)
    {
        for(Control each : parent.getChildren())
        {
            if(each instanceof Button && text.equals(((Button)each).getText()))
            {
                return (Button)each;
            }
            if(each instanceof Composite)
            {
                Button inner = button((Composite)each, text);
                if(inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    @Test
    public void aTableInNoDiagramIsReportedAndFixed() throws Exception
    {
        // Adding the table and running the validate command happen in one synchronous UI step, so
        // the table is already in the schema when validation starts.
        Table hidden = Ui.sync(() -> {
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("HIDDEN_TABLE", false);
            editor.getCastEditDomain().getDocument().getActiveSchema().getTables().add(table);
            editor.setFocus();
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.validate", null);
            return table;
        });
        // The view is filled after the command returns, so the test polls until the view is open,
        // shows a ValidateViewPage and that page has an input.
        DomainViewTest.waitUntil(() -> {
            ValidateView view = (ValidateView)Ui.window().getActivePage().findView(ValidateView.VIEW_ID);
            return view != null && view.getCurrentPage() instanceof ValidateViewPage
                && ((ValidateViewPage)view.getCurrentPage()).getInput() != null;
        });
        ValidateView view = Ui.sync(() -> (ValidateView)Ui.window().getActivePage().findView(ValidateView.VIEW_ID));
        // hidden is matched by identity, so the result found is about this exact table object.
        IValidationResult result = Ui.sync(() -> find(((ValidateViewPage)view.getCurrentPage()).getInput(), "unused_table", hidden));
        assertNotNull("the hidden table is reported", result);

        // Activating the view and selecting the result sets up the selection that the fix command,
        // run next from the view's site, acts on.
        Ui.sync(() -> {
            Ui.window().getActivePage().activate(view);
            view.getSite().getSelectionProvider().setSelection(new StructuredSelection(result));
            return null;
        });
        // asyncExec lets the test thread return and drive the fix dialog by polling, instead of
        // waiting inside a synchronous call while the dialog may be open.
        Display.getDefault().asyncExec(() -> {
            try
            {
                view.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.fixValidationResult", null);
            }
            catch(Exception e)
            {
                // The Runnable cannot throw checked exceptions, so failures are wrapped as
                // unchecked; they surface on the UI thread, not in the test.
                throw new IllegalStateException(e);
            }
        });
        // Each poll looks at every shell for a FixDialog that has chosen an assist. It checks the
        // list's selected row, and true ends the wait only after OK was found enabled and pressed.
        DomainViewTest.waitUntil(() -> {
            for(Shell shell : Display.getDefault().getShells())
            {
                if(shell.getData() instanceof FixDialog && ((FixDialog)shell.getData()).getSelectedAssist() != null)
                {
                    // the assist list shows the assist's name
                    assertEquals(((FixDialog)shell.getData()).getSelectedAssist().getName(),
                        DomainViewTest.control(shell, org.eclipse.swt.widgets.Table.class).getSelection()[0].getText());
                    Button ok = button(shell, "OK");
                    if(ok != null && ok.isEnabled())
                    {
                        // Sending Selection to the OK button presses it without any mouse event.
                        ok.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
                        return true;
                    }
                }
            }
            return false;
        });
        // The test waits for the table to be removed before undoing, so the undo reverts the fix
        // and not some earlier command.
        DomainViewTest.waitUntil(() -> !editor.getCastEditDomain().getDocument().getActiveSchema().getTables().contains(hidden));
        Ui.sync(() -> {
            // The table coming back after undo shows that the fix ran through the editor's command
            // stack.
            editor.getCastEditDomain().getCommandStack().undo();
            return null;
        });
        assertTrue(Ui.sync(() -> editor.getCastEditDomain().getDocument().getActiveSchema().getTables().contains(hidden)));
    }

    /** On save, a reference to a model outside the document (a domain no definition holds) is cleared. */
    @Test
    public void aDanglingReferenceIsClearedOnSave() throws Exception
    {
        // The domain is created but never added to the document, so before the save the column
        // refers to something outside it.
        com.quavoto.exerd.model.exerd.Column column = Ui.sync(() -> {
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("WITH_DANGLING_DOMAIN", false);
            com.quavoto.exerd.model.exerd.Column each = ExerdFactory.eINSTANCE.createColumn();
            each.setPhysicalName("CODE", false);
            table.getColumns().add(each);
            editor.getCastEditDomain().getDocument().getActiveSchema().getTables().add(table);
            com.quavoto.exerd.model.exerd.Domain outside = ExerdFactory.eINSTANCE.createDomain();
            outside.setName("NOT_IN_THE_DOCUMENT");
            each.setDomain(outside);
            editor.doSave(new org.eclipse.core.runtime.NullProgressMonitor());
            return each;
        });
        // The test waits both for the reference to be cleared and for the editor to be clean
        // before reading the file.
        DomainViewTest.waitUntil(() -> column.getDomain() == null);
        org.eclipse.core.resources.IFile file = Ui.sync(() -> ((org.eclipse.ui.IFileEditorInput)editor.getEditorInput()).getFile());
        DomainViewTest.waitUntil(() -> !editor.isDirty());
        // Depth 0 refreshes just this file from disk, so getContents reads what the save wrote.
        file.refreshLocal(0, null);
        // The outside domain's name must not appear anywhere in the saved file's UTF-8 text.
        assertFalse(new String(file.getContents().readAllBytes(), "UTF-8").contains("NOT_IN_THE_DOCUMENT"));
    }

    /**
     * Depth first over tree items and their sub-items, matching an item whose data is a
     * ValidatorContribution with the given id.
     */
    static org.eclipse.swt.widgets.TreeItem item(org.eclipse.swt.widgets.TreeItem[] items, String id)
    {
        for(org.eclipse.swt.widgets.TreeItem each : items)
        {
            if(each.getData() instanceof com.quavoto.exerd.validate.internal.ValidatorContribution
                && id.equals(((com.quavoto.exerd.validate.internal.ValidatorContribution)each.getData()).getId()))
            {
                return each;
            }
            org.eclipse.swt.widgets.TreeItem inner = item(each.getItems(), id);
            if(inner != null)
            {
                return inner;
            }
        }
        return null;
    }

    /** A validator switched off on the validation preference page no longer reports. */
    @Test
    public void aValidatorSwitchedOffInThePreferencesIsSkipped() throws Exception
    {
        // The id under which the preference page lists the validator that reports tables no
        // diagram shows.
        String invisibleTable = "com.quavoto.exerd.validator.InvisibleTableValidator";
        Table hidden = Ui.sync(() -> {
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("SWITCHED_OFF", false);
            editor.getCastEditDomain().getDocument().getActiveSchema().getTables().add(table);
            return table;
        });
        // With blocking off, open returns at once, so the same step can hand back the dialog for
        // the next step to drive.
        org.eclipse.jface.preference.PreferenceDialog dialog = Ui.sync(() -> {
            org.eclipse.jface.preference.PreferenceDialog each = org.eclipse.ui.dialogs.PreferencesUtil.createPreferenceDialogOn(
                Ui.window().getShell(), "com.quavoto.exerd.validate.ValidationPreferencePage", null, null);
            each.setBlockOnOpen(false);
            each.open();
            return each;
        });
        try
        {
            // Checking, unchecking and pressing Apply and Close all run in one UI step on the
            // dialog's shell.
            Ui.sync(() -> {
                org.eclipse.swt.widgets.TreeItem validator = validatorItem(dialog.getShell(), invisibleTable);
                assertTrue("the page lists the validator switched on", validator.getChecked());
                validator.setChecked(false);
                button(dialog.getShell(), "Apply and Close").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
                return null;
            });
            // Validates through the service directly rather than through the view, so the result
            // comes back from the call itself.
            IValidationResult result = Ui.sync(() -> com.quavoto.exerd.validate.IValidationService.INSTANCE
                .validate(editor.getCastEditDomain(), new org.eclipse.core.runtime.NullProgressMonitor()));
            // A null from find means no unused_table result was reported for this table.
            assertTrue(Ui.sync(() -> find(result, "unused_table", hidden) == null));
        }
        finally
        {
            // Runs even when an assertion fails, so later tests don't validate with this validator
            // switched off.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore()
                .setToDefault("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS");
        }
    }

    /** The item of the validator in a tree under the control, or null. */
    static org.eclipse.swt.widgets.TreeItem validatorItem(Control control, String id)
    {
        // A Tree is searched through its items and no deeper; any other composite passes the
        // search to its children in order.
        if(control instanceof org.eclipse.swt.widgets.Tree)
        {
            return item(((org.eclipse.swt.widgets.Tree)control).getItems(), id);
        }
        if(control instanceof Composite)
        {
            for(Control each : ((Composite)control).getChildren())
            {
                org.eclipse.swt.widgets.TreeItem inner = validatorItem(each, id);
                if(inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Passing false closes the editor without saving and without asking.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
