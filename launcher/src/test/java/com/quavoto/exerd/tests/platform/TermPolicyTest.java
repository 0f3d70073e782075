/*
 * Runs the term dictionary features against one diagram editor that all tests share. Setup creates
 * a dictionary file with the terms 고객/CUST and 번호/NO, and makes a model through the new-model
 * wizard. It waits for that model's editor, adds a table ORDERS with three columns, and connects
 * the dictionary by setting the configuration's term file path. Each test runs one feature and
 * asserts its effect: the registered validator and its fix, threaded validation, the batch wizard,
 * and term reverse, both direct and from the menu. Each then undoes its change, so every test sees
 * the same model and dictionary. Teardown closes all editors unsaved.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.ui.batch.BatchTermProcessWizard;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;
import com.quavoto.exerd.term.ui.reverse.TermReverseWizard;
import com.quavoto.exerd.term.ui.validate.TermFix;
import com.quavoto.exerd.term.ui.validate.ValidateTermThreadGroup;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidator;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A model connected to a dictionary: the registered term validator reports a column against it
 * and its fix renames the column; the batch apply renames it; the term reverse collects
 * the column missing from the dictionary.
 */
public class TermPolicyTest
{
    /**
     * Adds a column with both names to the table and returns it, so the caller can keep a handle
     * on it.
     */
    private static Column column(Table table, String logical, String physical)
    {
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setLogicalName(logical, false);
        column.setPhysicalName(physical, false);
        table.getColumns().add(column);
        return column;
    }

    /**
     * Static so that setup, each test and teardown share one editor and edit domain.
     */
    private static DiagramEditor editor;
    private static ExerdEditDomain editDomain;
    /**
     * Column 고객번호/CUSTOMER_NUMBER. The tests expect the terms 고객 (CUST) and 번호 (NO) to give CUSTNO
     * for it, so its physical name disagrees with the dictionary.
     */
    private static Column wrong;

    /** A model in the diagram editor, with a table of three columns, connected to a dictionary of two terms. */
    @BeforeClass
    public static void modelConnectedToADictionary() throws Exception
    {
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("term-policy-test");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        IFile file = project.getFile("policy.xdic");
        // Created only when missing, so a policy.xdic left from an earlier run is used as it
        // stands.
        if(!file.exists())
        {
            String terms = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tm:TermDictionary xmlns:tm=\"http://exerd.com/term-model\" version=\"1.1\">"
                + "<term name=\"고객\" physicalName=\"CUST\"/><term name=\"번호\" physicalName=\"NO\"/></tm:TermDictionary>\n";
            file.create(new ByteArrayInputStream(terms.getBytes(StandardCharsets.UTF_8)), true, null);
        }
        Ui.sync(() -> {
            // Sets the preference lastSelectedProductId to the mysql product id before the
            // new-model wizard is made. The wizard is initialised with the project as its
            // selection.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.mysql");
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        long end = System.currentTimeMillis() + 30_000;
        // Waits until the active editor is a DiagramEditor whose document is no longer
        // DefaultDocumentFactory.EMPTY_DOCUMENT, and fails after 30 s.
        while(Ui.sync(() -> !(Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor)
            || ((DiagramEditor)Ui.window().getActivePage().getActiveEditor()).getCastEditDomain().getDocument() == DefaultDocumentFactory.EMPTY_DOCUMENT))
        {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        editDomain = editor.getCastEditDomain();
        Ui.sync(() -> {
            Document document = editDomain.getDocument();
            // Each column has a role in the tests. 고객번호/CUSTOMER_NUMBER is the one reported and
            // renamed. 번호/NO matches its term. 주소/ADDR has no term, so term reverse collects it.
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("ORDERS", false);
            wrong = column(table, "고객번호", "CUSTOMER_NUMBER");
            column(table, "번호", "NO");
            column(table, "주소", "ADDR");
            document.getActiveSchema().getTables().add(table);
            // what the connect command stores once the user picks the dictionary
            editDomain.getCommandStack().execute(new SetCommand(document.getConfiguration(),
                ExerdPackage.eINSTANCE.getConfiguration_TermFilePath(), file.getFullPath().toString()));
            return null;
        });
        // Setting the path through the command stack must make the edit domain resolve its term
        // document to this very file.
        assertEquals(file, Ui.sync(() -> ((FileDocument)editDomain.getTermDocument()).getFile()));
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Passing false closes without saving, so the model built in setup is discarded.
        Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
    }

    @Test
    public void columnAgainstTheDictionaryIsReportedAndFixed() throws Exception
    {
        NullProgressMonitor monitor = new NullProgressMonitor();

        // The validator is picked by its toString text; get throws if none is registered under
        // that text.
        IValidator validator = IValidationService.INSTANCE.getValidators().stream()
            .filter(v -> "Column names against the term dictionary".equals(v.toString())).findFirst().get();
        // Exactly one result is expected, located at `wrong`, with the expected name CUSTNO in its
        // description.
        List<IValidationResult> results = validator.validate(editDomain, monitor);
        assertEquals(1, results.size());
        IValidationResult result = results.get(0);
        assertEquals(wrong, result.getLocation());
        assertTrue(result.getDescription(), result.getDescription().contains("CUSTNO"));

        // The single assist is a TermFix. Its command runs on the diagram's command stack on the
        // UI thread, after which the validator reports nothing.
        List<IValidationResultAssist> assists = IValidationService.INSTANCE.getAssist(editDomain, result, monitor);
        assertEquals(1, assists.size());
        TermFix fix = (TermFix)assists.get(0);
        Command command = fix.doAssist(monitor, editDomain, result);
        Ui.sync(() -> {
            editDomain.getCommandStack().execute(command);
            return null;
        });
        assertEquals("CUSTNO", wrong.getPhysicalName());
        assertEquals(0, validator.validate(editDomain, monitor).size());
        // The undo puts CUSTOMER_NUMBER back, so later tests still find the mismatch.
        Ui.sync(() -> {
            editDomain.getCommandStack().undo();
            return null;
        });
        assertEquals("CUSTOMER_NUMBER", wrong.getPhysicalName());
    }

    /** The threaded term validation matches physical names with the separator the user set, as the job does. */
    @Test
    public void threadedValidationUsesTheSeparatorPreference() throws Exception
    {
        // Sets the core plugin's instance-scope separator preference to "-". The finally block
        // removes it, so other tests get the default again.
        IEclipsePreferences core = InstanceScope.INSTANCE.getNode("com.quavoto.exerd.core");
        core.put("SET_PHYSICAL_COLUMN_NAME_SEPARATOR", "-");
        try
        {
            // A column in a fresh table outside the model, 고객 번호/CUST-NO. With separator "-", the
            // terms give CUST + "-" + NO = CUST-NO, so no result is expected.
            Column dashed = column(ExerdFactory.eINSTANCE.createTable(), "고객 번호", "CUST-NO");
            ValidateTermThreadGroup group = new ValidateTermThreadGroup(editDomain, new NullProgressMonitor(),
                Collections.singletonList(new EditableNameOwner[] {dashed}));
            group.start();
            assertEquals(0, group.getResult().size());
        }
        finally
        {
            core.remove("SET_PHYSICAL_COLUMN_NAME_SEPARATOR");
        }
    }

    /** Presses the push button with the text, as the user does. */
    static boolean press(Control control, String text)
    {
        // Searches depth first and fires a Selection event on the first Button whose text equals
        // the given text exactly. It returns false when no such button exists in the tree.
        if(control instanceof Button && text.equals(((Button)control).getText()))
        {
            control.notifyListeners(SWT.Selection, new Event());
            return true;
        }
        if(control instanceof Composite)
        {
            for(Control each : ((Composite)control).getChildren())
            {
                if(press(each, text))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void batchApplyRenamesTheColumnInOneUndoableCommand() throws Exception
    {
        Ui.sync(() -> {
            // The wizard is created bound to the edit domain. Its first page's plan button must be
            // pressed before performFinish.
            BatchTermProcessWizard wizard = ExerdInjectiveFactory.create(editDomain, BatchTermProcessWizard.class);
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            assertTrue(press(wizard.getPages()[0].getControl(), com.quavoto.exerd.term.ui.batch.Messages.StrategyPage_계획_작성));
            assertTrue(wizard.performFinish());
            dialog.close();
            // The wizard's single command goes on the diagram's stack, so one undo restores
            // CUSTOMER_NUMBER.
            editDomain.getCommandStack().execute(wizard.getCommand());
            return null;
        });
        assertEquals("CUSTNO", wrong.getPhysicalName());
        Ui.sync(() -> {
            editDomain.getCommandStack().undo();
            return null;
        });
        assertEquals("CUSTOMER_NUMBER", wrong.getPhysicalName());
    }

    @Test
    public void termReverseCollectsTheColumnMissingFromTheDictionary() throws Exception
    {
        TermReverseWizard wizard = Ui.sync(() -> ExerdInjectiveFactory.create(editDomain, TermReverseWizard.class));
        WizardDialog dialog = Ui.sync(() -> {
            WizardDialog d = new WizardDialog(Ui.window().getShell(), wizard);
            d.create();
            return d;
        });
        long end = System.currentTimeMillis() + 30_000;
        // the page makes its plan once it shows
        while(Ui.sync(() -> wizard.getRequest()) == null && System.currentTimeMillis() < end)
        {
            Ui.sync(() -> Display.getCurrent().readAndDispatch());
            Thread.sleep(50);
        }
        TermDictionary dictionary = editDomain.getTermDocument().getTermDictionary();
        Ui.sync(() -> {
            // Selects every proposed entry and finishes, adding them to the model's dictionary.
            assertTrue(press(wizard.getPages()[0].getControl(), com.quavoto.exerd.term.ui.reverse.Messages.TermReverseWizardPage_모두_선택));
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // 주소 is collected with its column's physical name ADDR and one tag, while 고객번호 is not
        // added as a term.
        Term collected = dictionary.findTerm("주소");
        assertEquals("ADDR", collected.getPhysicalName());
        assertEquals(1, collected.getTag().size());
        assertEquals(null, dictionary.findTerm("고객번호"));
        Ui.sync(() -> {
            // Undoes on the term document's own stack, which removes 주소 again.
            editDomain.getTermDocument().getCommandStack().undo();
            return null;
        });
        assertEquals(null, dictionary.findTerm("주소"));
    }

    /**
     * Collect Terms from the menu, with a view active, registers the column and then opens
     * the model's dictionary; the menu also shows Configure Term Dictionary for the connected model.
     */
    @Test
    public void termReverseFromTheMenuOpensTheConnectedDictionary() throws Exception
    {
        IWorkbenchPage page = Ui.sync(() -> Ui.window().getActivePage());
        // Records the diagram's current undo command so the end of the test can check that the
        // reverse added nothing to that stack.
        Command diagramUndo = Ui.sync(() -> editDomain.getCommandStack().getUndoCommand());
        Ui.sync(() -> {
            // The view opened after activating the editor becomes the active part. The command
            // must then still find the model.
            page.activate(editor);
            page.showView("org.eclipse.ui.views.ResourceNavigator");
            // Finds the menu by its text with "&" mnemonics removed. Show makes the menu fill its
            // items, and Hide closes it again.
            Menu menu = Arrays.stream(page.getWorkbenchWindow().getShell().getMenuBar().getItems())
                .filter(each -> each.getText().replace("&", "").equals("Term Dictionary")).findFirst().get().getMenu();
            menu.notifyListeners(SWT.Show, new Event());
            assertTrue(Arrays.stream(menu.getItems()).anyMatch(each -> each.getText().startsWith("Configure Term Dictionary")));
            menu.notifyListeners(SWT.Hide, new Event());
            return null;
        });
        // The command runs later on the UI thread, so its wizard dialog blocks there rather than
        // here. The Runnable cannot throw checked exceptions, so they are rethrown unchecked.
        Display.getDefault().asyncExec(() -> {
            try
            {
                PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.term.ui.command.termReverse", null);
            }
            catch(Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
        WizardDialog dialog = BatchScriptTest.openedWizard();
        TermReverseWizard wizard = Ui.sync(() -> (TermReverseWizard)dialog.getCurrentPage().getWizard());
        DomainViewTest.waitUntil(() -> wizard.getRequest() != null);
        Ui.sync(() -> {
            assertTrue(press(dialog.getShell(), com.quavoto.exerd.term.ui.reverse.Messages.TermReverseWizardPage_모두_선택));
            return press(dialog.getShell(), IDialogConstants.FINISH_LABEL);
        });
        // the count message, then the dictionary
        DomainViewTest.waitUntil(() -> {
            for(Shell each : Display.getCurrent().getShells())
            {
                if(each.isVisible() && each.getData() instanceof MessageDialog)
                {
                    ((MessageDialog)each.getData()).close();
                }
            }
            return page.getActiveEditor() instanceof TermDictionaryEditor2;
        });
        Ui.sync(() -> {
            IEditorPart opened = page.getActiveEditor();
            // The opened editor's input must adapt to the same file as the model's term document.
            assertEquals(((FileDocument)editDomain.getTermDocument()).getFile(), opened.getEditorInput().getAdapter(IFile.class));
            // the terms went onto the dictionary's command stack alone, not also the diagram's
            assertEquals(diagramUndo, editDomain.getCommandStack().getUndoCommand());
            // Restores the starting state: undoes the collected terms, closes the dictionary
            // editor without saving, and reactivates the diagram editor.
            editDomain.getTermDocument().getCommandStack().undo();
            page.closeEditor(opened, false);
            page.activate(editor);
            return null;
        });
    }
}
