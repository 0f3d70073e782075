/*
 * Drives a running workbench. The class setup makes a project, finishes the new-model wizard to
 * open a diagram editor, and adds one table with the create-table command. It keeps that editor,
 * its edit domain and its document in static fields for the tests. Scripts reach the edit domain
 * either through the script view or as an XScriptJob built directly. The tests don't treat the job
 * as done when it is handed over: each polls with waitUntil for the expected effect and for an
 * idle job queue before asserting. Two tests open dialogs without blocking and drive their tabs
 * and trees with hand-sent SWT events.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.wizard.NewEXerdWizard;
import com.quavoto.exerd.xscript.ScriptView;
import com.quavoto.exerd.xscript.dialogs.ScriptLoadDialog;
import com.quavoto.exerd.xscript.engine.XScriptJob;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.execute.editDomainChoose.ExerdEditDomainSelectionDialog;
import com.quavoto.exerd.xscript.wizard.model.RequestXScript;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * From the program's start: the script view's script, run against the open diagram, changes
 * the model through the context objects in one undoable step; a built-in script with the
 * parameter given as its wizard gives it.
 */
public class XScriptEngineTest
{
    /**
     * Polls every 100 ms with a deadline 30 000 ms after the first call. The deadline is checked
     * only after a false result, so a condition that turns true on the last poll still passes. A
     * timeout fails the test and shows the console's text.
     */
    private static void waitUntil(Callable<Boolean> condition) throws Exception
    {
        long end = System.currentTimeMillis() + 30_000;
        while(!Ui.sync(condition))
        {
            assertTrue("timed out; console: " + ErdConsole.getSingleton().getDocument().get(), System.currentTimeMillis() < end);
            // the workbench's own loop dispatches meanwhile, as in DomainViewTest.waitUntil
            Thread.sleep(100);
        }
    }

    /**
     * Collects the names in the order the configuration returns them. A list rather than a set is
     * used, so the undo check compares order and duplicates as well.
     */
    private static List<String> domainNames(Document document)
    {
        List<String> result = new ArrayList<>();
        for(Domain each : document.getConfiguration().getDomainDefinition().getDomain())
        {
            result.add(each.getName());
        }
        return result;
    }

    /** Hands the script to the script view and runs it from there on the open diagram. */
    private static void runFromTheView(String script) throws Exception
    {
        Ui.sync(() -> {
            ScriptView view = (ScriptView)Ui.window().getActivePage().showView(ScriptView.VIEW_ID);
            // as the editor's send-to-view command hands a script over
            ((IScriptContainer)view.getAdapter(IScriptContainer.class)).setScript(script);
            // as the execute command runs the view's script on the active diagram's edit domain
            domain.run(new XScriptJob(domain, view));
            // Returns once the job is handed to the edit domain, so callers must wait for its
            // effect and for the job queue to drain.
            return null;
        });
    }

    /**
     * Set once by the class setup and shared across tests, so each test sees what earlier ones
     * left. The renaming tests read the name first and undo afterwards to restore it.
     */
    private static DiagramEditor editor;
    private static ExerdEditDomain domain;
    private static Document document;

    @BeforeClass
    public static void modelWithATableOpensInTheDiagramEditor() throws Exception
    {
        Ui.sync(() -> {
            // Reuses the project if an earlier run left it in the workspace. It is opened either
            // way, since an existing project may be closed.
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("xscripttest");
            if(!project.exists())
            {
                project.create(null);
            }
            project.open(null);
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.mysql");
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            // The dialog is created but never opened: create builds the wizard's pages so
            // performFinish can use them, and close then disposes the dialog.
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            dialog.create();
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // The editor may not be active yet when performFinish returns, so this polls instead of
        // reading it once.
        waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        editor = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        domain = Ui.sync(() -> editor.getCastEditDomain());
        // The edit domain holds the EMPTY_DOCUMENT placeholder until the model is loaded; this is
        // a reference comparison. Reading the document earlier would store the placeholder in the
        // static field.
        waitUntil(() -> domain.getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        document = domain.getDocument();
        Ui.sync(() -> {
            // Focus goes to the diagram before the command runs through the editor site's handler
            // service.
            editor.setFocus();
            return editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
        });
        // Exactly one table is expected, because the tests read it as get(0).
        waitUntil(() -> DiagramEditorTest.tables(document).size() == 1);
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        Ui.sync(() -> {
            // the view keeps its script in the plug-in state; saved here, the workbench asks nothing on exit
            IViewPart view = Ui.window().getActivePage().findView(ScriptView.VIEW_ID);
            view.getAdapter(ISaveablePart.class).doSave(new NullProgressMonitor());
            Ui.window().getActivePage().hideView(view);
            // Passing false closes the editors without prompting to save, so the new model is left
            // unsaved.
            return Ui.window().getActivePage().closeAllEditors(false);
        });
    }

    @Test
    public void scriptFromTheViewRenamesATableAndAddsADomainUndoably() throws Exception
    {
        // Read before the script runs, so the undo below can be checked against them.
        String before = Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName());
        List<String> domainsBefore = Ui.sync(() -> domainNames(document));

        // Picks the context objects whose type is table and prefixes each physical name with S_,
        // then adds a domain named SCRIPTED. With the one table named X, the expected name is S_X.
        String script = "select(function(it){ return it.get(\"type\") == \"table\"; }).each(function(it){\n"
            + "  it.set(\"physical-name\", \"S_\" + it.get(\"physical-name\"));\n"
            + "});\n"
            + "newDomain(\"SCRIPTED\");\n";
        runFromTheView(script);
        // The new domain alone does not show the job is over: it may still be running or another
        // may be queued. The queue must be idle before the name is checked and undo is called.
        waitUntil(() -> domainNames(document).contains("SCRIPTED") && domain.getJobQueue().getCurrentJob() == null && domain.getJobQueue().size() == 0);
        assertEquals("S_" + before, Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName()));

        // One undo must restore both the table's name and the domain list. That holds only if the
        // whole script went onto the command stack as a single command.
        Ui.sync(() -> {
            domain.getCommandStack().undo();
            return null;
        });
        assertEquals(before, Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName()));
        assertEquals(domainsBefore, Ui.sync(() -> domainNames(document)));
    }

    @Test
    public void scriptWritesAFileIntoANewSubfolder() throws Exception
    {
        // newFile takes a path relative to the model's folder
        String script = "var out = newFile(\"scripted/out.txt\").getOutputStream();\n"
            + "out.println(\"done\");\n"
            + "out.close();\n";
        runFromTheView(script);
        // The expected file is the editor input's IFile parent joined with scripted/out.txt, the
        // same relative path the script gave newFile.
        IFile file = Ui.sync(() -> editor.getEditorInput().getAdapter(IFile.class).getParent().getFile(new Path("scripted/out.txt")));
        waitUntil(() -> file.exists() && domain.getJobQueue().getCurrentJob() == null && domain.getJobQueue().size() == 0);
        // Uses startsWith rather than equals, since println adds a line separator after the text.
        assertTrue(new String(file.getContents().readAllBytes(), StandardCharsets.UTF_8).startsWith("done"));
    }

    /** The document chooser of the execute command: deselecting the open diagram turns OK off; opening a project keeps it open. */
    @Test
    public void documentChooserClosesOnlyWithADocument() throws Exception
    {
        // With setBlockOnOpen(false), open returns at once, so the shell can be handed back and
        // driven while the dialog shows. No button is pressed, so the finally block disposes it.
        Shell shell = Ui.sync(() -> {
            ExerdEditDomainSelectionDialog dialog = new ExerdEditDomainSelectionDialog(Ui.window().getShell());
            dialog.setBlockOnOpen(false);
            dialog.open();
            return dialog.getShell();
        });
        try
        {
            Ui.sync(() -> {
                // Tab 0 is the table of open editors. setSelection and deselectAll send no events
                // themselves, so a Selection event follows each. After the row is selected and
                // then cleared, the OK button, found by the data JFace sets to its button id, must
                // be disabled.
                TabFolder folder = (TabFolder)Ui.find(shell, c -> c instanceof TabFolder);
                Table editors = (Table)folder.getItem(0).getControl();
                editors.setSelection(0);
                editors.notifyListeners(SWT.Selection, new Event());
                editors.deselectAll();
                editors.notifyListeners(SWT.Selection, new Event());
                assertFalse(Ui.find(shell, c -> Integer.valueOf(IDialogConstants.OK_ID).equals(c.getData())).isEnabled());
                // Tab 1 is the file tree. A DefaultSelection event on its first item, as a
                // double-click sends, must leave the shell undisposed.
                Tree files = (Tree)folder.getItem(1).getControl();
                files.setSelection(files.getItem(0));
                files.notifyListeners(SWT.DefaultSelection, new Event());
                assertFalse(shell.isDisposed());
                return null;
            });
        }
        finally
        {
            Ui.sync(() -> { shell.dispose(); return null; });
        }
    }

    /** Loading a script into the editor: double-clicking a project in the file tab opens it and keeps the dialog open. */
    @Test
    public void scriptLoadDialogStaysOpenWhenAProjectIsOpened() throws Exception
    {
        Shell shell = Ui.sync(() -> {
            ScriptLoadDialog dialog = new ScriptLoadDialog(Ui.window().getShell(), new RequestXScript());
            dialog.setBlockOnOpen(false);
            dialog.open();
            Tree files = (Tree)Ui.find(dialog.getShell(), c -> c instanceof Tree);
            files.setSelection(files.getItem(0));
            files.notifyListeners(SWT.DefaultSelection, new Event());
            return dialog.getShell();
        });
        // If the double-click had closed the dialog, JFace's Window would have dropped its shell
        // and getShell would have returned null.
        assertNotNull("the dialog closed", shell);
        Ui.sync(() -> { shell.dispose(); return null; });
    }

    @Test
    public void scriptLogsFormattedNumbersAndPercentSigns() throws Exception
    {
        // script numbers reach format as Doubles
        String script = "log(format(\"[%.1f]\", 3));\nlog(format(\"[%d]\", 2));\nlog(format(\"[%s]\", \"50%\"));\n";
        runFromTheView(script);
        // The three lines must appear together, in this order, with \n endings. contains tolerates
        // console output left by earlier tests.
        waitUntil(() -> ErdConsole.getSingleton().getDocument().get().contains("[3.0]\n[2]\n[50%]\n") && domain.getJobQueue().getCurrentJob() == null
            && domain.getJobQueue().size() == 0);
    }

    @Test
    public void builtInScriptRunsWithItsParameter() throws Exception
    {
        // Read before the job runs, so both the prefixed name and the undone name can be compared
        // with it.
        String before = Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName());
        // what the built-in scripts wizard hands the job once the user picked the script and typed the
        // prefix (its parameter page shows the help in a Browser, which needs WebKitGTK)
        RequestXScript request = new RequestXScript();
        // get() fails the test if no add-table-prefix.js is listed among the built-in scripts.
        XSInfo info = request.getXSInfos().stream().filter(i -> "add-table-prefix.js".equals(i.getFileName())).findFirst().get();
        request.setXSInfo(info);
        request.setArgument("prefix", "T_");
        // The parameter reaches the script as a var declaration placed in front of the built-in
        // script's text.
        request.setScript("var prefix = \"" + request.getArgument("prefix") + "\";\r\n" + info.getScript());
        Ui.sync(() -> {
            domain.run(new XScriptJob(domain, request));
            return null;
        });
        // Two waits: first for the renamed table, then for an idle queue, so the undo below does
        // not run while the job is still working.
        waitUntil(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName().startsWith("T_"));
        waitUntil(() -> domain.getJobQueue().getCurrentJob() == null && domain.getJobQueue().size() == 0);
        assertEquals("T_" + before, Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName()));
        // A single undo must bring the name back from T_ plus the old name to the old name.
        Ui.sync(() -> {
            domain.getCommandStack().undo();
            return null;
        });
        assertEquals(before, Ui.sync(() -> DiagramEditorTest.tables(document).get(0).getPhysicalName()));
    }
}
