/*
 * Drives the diagram editor's batch-process features end to end. A shared editor is opened once
 * for the class, and each test adds its own table and column. Dialogs are opened asynchronously so
 * the UI thread stays free, and openedWizard polls the shells until the wizard is visible. The
 * test then picks a script or preset, finishes, and polls until the model names change. Ui.sync
 * runs every model and widget access on the UI thread and hands back its value, and the editor is
 * closed unsaved after all tests.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.script.wizard.BatchProcessWizard;
import com.quavoto.exerd.script2.IScriptRepository;
import com.quavoto.exerd.script2.ScriptJob;
import com.quavoto.exerd.script2.internal.ExerdScript;
import com.quavoto.exerd.script2.internal.wizard.ScriptWizard;

/**
 * Batch scripts: the batch-process command's script wizard runs the space-to-underscore script as one
 * undoable session; the older preset wizard's first preset makes the names upper case (names of the
 * current name mode).
 */
public class BatchScriptTest
{
    /**
     * Shared by every test and never emptied between them, so each test creates its own table
     * rather than relying on a clean model; set in openModel and closed in closeTheEditorUnsaved.
     */
    private static DiagramEditor editor;

    @BeforeClass
    public static void openModel() throws Exception
    {
        editor = DomainViewTest.openNewModel("batchscript");
    }

    /** A table with a column, the given names set as logical and physical names. */
    static Column newTableAndColumn(String tableName, String columnName) throws Exception
    {
        // Built on the UI thread because the model belongs to the open editor; the column is added
        // to its table before the table joins the active schema, so the table arrives complete.
        return Ui.sync(() -> {
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName(tableName, false);
            table.setLogicalName(tableName);
            Column column = ExerdFactory.eINSTANCE.createColumn();
            column.setPhysicalName(columnName, false);
            column.setLogicalName(columnName);
            table.getColumns().add(column);
            editor.getCastEditDomain().getDocument().getActiveSchema().getTables().add(table);
            // Returning the column lets callers reach its table through eContainer, as the tests
            // do.
            return column;
        });
    }

    static WizardDialog openedWizard() throws Exception
    {
        // A one-element array because the lambda may only write into an effectively final holder;
        // the first visible shell whose data is a WizardDialog is taken.
        WizardDialog[] found = new WizardDialog[1];
        DomainViewTest.waitUntil(() -> {
            for(Shell shell : Display.getDefault().getShells())
            {
                if(shell.getData() instanceof WizardDialog && shell.isVisible())
                {
                    found[0] = (WizardDialog)shell.getData();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void theScriptWizardReplacesSpacesInOneUndoableSession() throws Exception
    {
        Column column = newTableAndColumn("order line", "unit price");
        Table table = (Table)column.eContainer();
        Ui.sync(() -> {
            editor.setFocus();
            return null;
        });
        // the user clicks Batch Process in the diagram editor's toolbar
        ToolItem batch = Ui.sync(() -> toolItem(editor.getSite().getShell(), "Batch Process"));
        // asyncExec rather than Ui.sync: the selection opens a modal dialog that blocks whoever
        // fires it, so the test thread must go on and find the dialog through openedWizard.
        Display.getDefault().asyncExec(() -> batch.notifyListeners(SWT.Selection, new Event()));
        WizardDialog dialog = openedWizard();
        // The wizard is reached through the current page because the dialog was created inside the
        // toolbar action, not by this test.
        ScriptWizard wizard = Ui.sync(() -> (ScriptWizard)dialog.getCurrentPage().getWizard());
        Ui.sync(() -> {
            // Every repository script whose contents contain the space replacement is set in turn,
            // so the last matching one is the one left selected.
            for(ExerdScript each : IScriptRepository.INSTANCE.getScripts())
            {
                if(each.getContents().contains("replace(/ /g, '_')"))
                {
                    wizard.getModel().setScript(each);
                }
            }
            return null;
        });
        // the script the wizard chose first may already be generated: wait for the one set here
        DomainViewTest.waitUntil(() -> wizard.getModel().getGeneratedScript() != null && wizard.getModel().getGeneratedScript().contains("replace(/ /g, '_')"));
        Ui.sync(() -> {
            // performFinish is called directly instead of through the Finish button, so the dialog
            // has to be closed by hand afterwards.
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // The first script of a run also starts the script engine.
        try
        {
            // Case is ignored so that only the spaces becoming underscores are checked, e.g.
            // "order line" to "order_line" and "unit price" to "unit_price".
            DomainViewTest.waitUntil(() -> table.getName().equalsIgnoreCase("order_line") && column.getName().equalsIgnoreCase("unit_price"), 120_000);
        }
        catch(AssertionError e)
        {
            // On timeout the failure carries the current names and the whole console text, where a
            // script error would have been written.
            throw new AssertionError(table.getName() + "/" + column.getName() + ", console: "
                + Ui.sync(() -> com.quavoto.exerd.console.ErdConsole.getSingleton().getDocument().get()), e);
        }
        Ui.sync(() -> {
            // Exactly one undo: the assertion below holds only if the renames of both names were
            // stacked as a single command.
            editor.getCastEditDomain().getCommandStack().undo();
            return null;
        });
        assertTrue("one undo takes the whole script back", table.getName().equalsIgnoreCase("order line") && column.getName().equalsIgnoreCase("unit price"));
    }

    @Test
    public void aScriptThatThrowsIsReportedOnTheConsole() throws Exception
    {
        // The script's main parses a non-number with Integer.parseInt, so the job fails with a
        // NumberFormatException raised inside the script.
        ScriptJob job = new ScriptJob(editor.getCastEditDomain(), new StringReader("function main() { java.lang.Integer.parseInt('twelve'); }"));
        job.schedule();
        job.join();
        // The console is polled after join instead of read once.
        DomainViewTest.waitUntil(() -> com.quavoto.exerd.console.ErdConsole.getSingleton().getDocument().get().contains("NumberFormatException"));
    }

    /** The tool item under the control whose tool tip starts with the text. */
    static ToolItem toolItem(Control control, String text)
    {
        // Depth-first: a toolbar's own items are checked before any children, and startsWith also
        // matches tool tips with text after the label; null if nothing matches.
        if(control instanceof ToolBar)
        {
            for(ToolItem each : ((ToolBar)control).getItems())
            {
                if(each.getToolTipText() != null && each.getToolTipText().startsWith(text))
                {
                    return each;
                }
            }
        }
        ToolItem found = null;
        for(Control each : control instanceof Composite ? ((Composite)control).getChildren() : new Control[0])
        {
            // Once an item is found, the remaining children are still visited, but their results
            // are ignored, so the first match in child order is kept.
            found = found != null ? found : toolItem(each, text);
        }
        return found;
    }

    /**
     * Depth-first search returning the first radio-style Button in child order, or null; the
     * preset test treats that radio as the first preset.
     */
    static Button firstRadio(Composite parent)
    {
        for(Control each : parent.getChildren())
        {
            if(each instanceof Button && (each.getStyle() & SWT.RADIO) != 0)
            {
                return (Button)each;
            }
            Button inner = each instanceof Composite ? firstRadio((Composite)each) : null;
            if(inner != null)
            {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theFirstPresetMakesNamesUpperCase() throws Exception
    {
        Column column = newTableAndColumn("sales item", "item count");
        Table table = (Table)column.eContainer();
        // Opened in asyncExec because WizardDialog.open blocks until the dialog closes; init gets
        // the workbench and a null selection.
        Display.getDefault().asyncExec(() -> {
            BatchProcessWizard wizard = new BatchProcessWizard();
            wizard.init(PlatformUI.getWorkbench(), null);
            new WizardDialog(editor.getSite().getShell(), wizard).open();
        });
        WizardDialog dialog = openedWizard();
        Ui.sync(() -> {
            Button preset = firstRadio(dialog.getShell());
            preset.setSelection(true);
            // setSelection fires no event by itself, so Selection is sent by hand for the wizard's
            // listeners to take up the preset, as a real click would.
            preset.notifyListeners(SWT.Selection, new Event());
            assertTrue(dialog.getCurrentPage().getWizard().performFinish());
            dialog.close();
            return null;
        });
        // Only the upper-cased first words are checked, e.g. "sales item" must start with "SALES",
        // so whatever separator follows is not asserted.
        DomainViewTest.waitUntil(() -> table.getName().startsWith("SALES") && column.getName().startsWith("ITEM"), 120_000);
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // The false argument closes the editor without offering to save the test tables.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
