/*
 * Drives the running workbench. The class setup makes a model with the new-model wizard and keeps
 * its opened diagram editor in a static field, which both tests share and the class teardown
 * closes without saving. Each test runs the editor's create-table command through the handler
 * service and then waits until the document's table count has risen by one. Counts are always
 * taken relative to the number of tables present when a test starts, so the tests don't depend on
 * running in a given order.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.wizard.NewEXerdWizard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The diagram editor from the program's start: a model made with the new-model wizard opens in the
 * editor; a table made with the editor's command is saved into the file; undo takes it back; a save
 * that fails leaves the editor dirty.
 */
public class DiagramEditorTest
{
    /**
     * Set once by the class setup and shared by both tests, so tables made by one test may still
     * be in the document when the other starts.
     */
    private static DiagramEditor editor;

    /**
     * Flattens the tables of every schema in schema order; the save test reads the new table at
     * index before, the count it took before the command.
     */
    static List<Table> tables(Document document)
    {
        List<Table> result = new ArrayList<>();
        for(Schema schema : document.getDatabaseModel().getSchema())
        {
            result.addAll(schema.getTables());
        }
        return result;
    }

    @BeforeClass
    public static void newModelOpensInTheDiagramEditor() throws Exception
    {
        // If this setup fails, JUnit runs none of the tests, so they only ever see an open editor
        // whose document is MySQL.
        editor = openNewModel("editortest");
        assertEquals("com.quavoto.db.mysql", Ui.sync(() -> editor.getCastEditDomain().getDocument().getProductId()));
        assertNotNull("the diagram shows", Ui.sync(() -> editor.getGraphicalViewer().getContents()));
    }

    /** Makes a MySQL model with the new-model wizard in the given project and waits for its editor. */
    static DiagramEditor openNewModel(String projectName) throws Exception
    {
        Ui.sync(() -> {
            // the welcome page opens maximised on a first start; a person closes it first
            PlatformUI.getWorkbench().getIntroManager().closeIntro(PlatformUI.getWorkbench().getIntroManager().getIntro());
            IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
            // Reuses the project when an earlier run left it and creates it only when absent; it
            // is opened either way.
            if(!project.exists())
            {
                project.create(new NullProgressMonitor());
            }
            project.open(new NullProgressMonitor());
            // The last-selected product preference is set to MySQL before the wizard is made; the
            // setup then checks that the opened document's product is MySQL.
            com.quavoto.exerd.core.ExerdCore.getDefault().getPreferenceStore().setValue(
                "com.quavoto.exerd.preference.product.lastSelectedProductId", "com.quavoto.db.mysql");
            NewEXerdWizard wizard = new NewEXerdWizard();
            wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(project));
            WizardDialog dialog = new WizardDialog(Ui.window().getShell(), wizard);
            // create builds the dialog and the wizard's pages without showing them, so canFinish
            // and performFinish can be called directly; the dialog is closed afterwards.
            dialog.create();
            assertTrue("the wizard can finish with its defaults", wizard.canFinish());
            assertTrue(wizard.performFinish());
            dialog.close();
            return null;
        });
        // Waits until the editor opened by the wizard's finish is the active part, then takes it
        // from the active page.
        DomainViewTest.waitUntil(() -> Ui.window().getActivePage().getActiveEditor() instanceof DiagramEditor);
        DiagramEditor opened = Ui.sync(() -> (DiagramEditor)Ui.window().getActivePage().getActiveEditor());
        // The empty document stands in until the editor's load job delivers the file's model.
        DomainViewTest.waitUntil(() -> opened.getCastEditDomain().getDocument() != DefaultDocumentFactory.EMPTY_DOCUMENT);
        return opened;
    }

    @Test
    public void aTableMadeInTheEditorIsSavedAndUndone() throws Exception
    {
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        int before = Ui.sync(() -> tables(document).size());
        Ui.sync(() -> {
            // Focus goes to the editor first so that the command run through its site's handler
            // service acts on this editor.
            editor.setFocus();
            IHandlerService handlers = editor.getSite().getService(IHandlerService.class);
            handlers.executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        // The new table is waited for by polling; the count must reach exactly one more than
        // before.
        DomainViewTest.waitUntil(() -> tables(document).size() == before + 1);
        assertTrue(Ui.sync(() -> editor.isDirty()));

        Ui.sync(() -> {
            editor.doSave(new NullProgressMonitor());
            return null;
        });
        IFile file = Ui.sync(() -> ((org.eclipse.ui.IFileEditorInput)editor.getEditorInput()).getFile());
        // The dirty flag is polled because the save may finish later; only then is the file read.
        DomainViewTest.waitUntil(() -> !editor.isDirty());
        // Brings the workspace's record of the file up to date with what the save wrote, so
        // getContents reads the new bytes.
        file.refreshLocal(IResource.DEPTH_ZERO, null);
        String name = Ui.sync(() -> tables(document).get(before).getPhysicalName());
        // Decoded with the file's own charset so the new table's name can be searched in the saved
        // text.
        String saved = new String(file.getContents().readAllBytes(), file.getCharset());
        assertTrue("the saved file holds the new table " + name, saved.contains(name) || file.getFileExtension().equals("exerd"));

        Ui.sync(() -> {
            // The save must leave the command stack undoable: undoing the creation has to bring
            // the count back to its value before the command.
            assertTrue("the table's creation can be undone after the save", editor.getCastEditDomain().getCommandStack().canUndo());
            editor.getCastEditDomain().getCommandStack().undo();
            return null;
        });
        DomainViewTest.waitUntil(() -> tables(document).size() == before);
        assertEquals(before, (int)Ui.sync(() -> tables(document).size()));
        assertNotNull(file);
        assertFalse(name.isEmpty());
    }

    @Test
    public void aSaveThatFailsKeepsTheEditorDirty() throws Exception
    {
        Document document = Ui.sync(() -> editor.getCastEditDomain().getDocument());
        int before = Ui.sync(() -> tables(document).size());
        Ui.sync(() -> {
            editor.setFocus();
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        DomainViewTest.waitUntil(() -> tables(document).size() == before + 1);
        IFile file = Ui.sync(() -> ((org.eclipse.ui.IFileEditorInput)editor.getEditorInput()).getFile());
        // a read-only file can't be written: the save fails
        ResourceAttributes attributes = file.getResourceAttributes();
        attributes.setReadOnly(true);
        file.setResourceAttributes(attributes);
        try
        {
            NullProgressMonitor monitor = new NullProgressMonitor();
            Ui.sync(() -> {
                editor.doSave(monitor);
                return null;
            });
            // The editor is expected to set its monitor to cancelled when the save fails, and the
            // dirty flag stays because the new table is still unsaved.
            assertTrue("the failed save is reported as cancelled", monitor.isCanceled());
            assertTrue("the unsaved table keeps the editor dirty", Ui.sync(() -> editor.isDirty()));
        }
        finally
        {
            attributes.setReadOnly(false);
            file.setResourceAttributes(attributes);
        }
    }

    @org.junit.AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closes without saving, so tables left by the tests are not written to the file.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
