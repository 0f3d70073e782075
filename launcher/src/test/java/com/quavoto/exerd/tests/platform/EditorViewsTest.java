/*
 * Exercises one editor opened for the whole class: its outline and thumbnail pages, the zoom key,
 * the rulers beside the canvas, and the reload after the file changes on disk. The tests are not
 * run in a fixed order and all use the same editor. For that reason the reload test first saves
 * and counts tables itself rather than assuming an empty model.
 */
package com.quavoto.exerd.tests.platform;

import static com.quavoto.exerd.tests.platform.DiagramEditorTest.tables;
import static com.quavoto.exerd.tests.platform.DomainViewTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.outline.ExerdOutlinePage;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.thumbnail.ThumbnailView;
import com.quavoto.exerd.thumbnail.ThumbnailViewPage;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.PageBookView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The views around the diagram editor, its zoom, and its reload after the file changes outside. */
public class EditorViewsTest
{
    private static DiagramEditor editor;

    @BeforeClass
    public static void openModel() throws Exception
    {
        editor = DiagramEditorTest.openNewModel("viewstest");
    }

    @Test
    public void outlineAndThumbnailShowTheDiagram() throws Exception
    {
        PageBookView outline = Ui.sync(() -> (PageBookView)editor.getSite().getPage().showView(IPageLayout.ID_OUTLINE));
        PageBookView thumbnail = Ui.sync(() -> (PageBookView)editor.getSite().getPage().showView(ThumbnailView.ID));
        Ui.sync(() -> {
            // Activating the editor makes the page book views switch to the pages it provides.
            editor.getSite().getPage().activate(editor);
            return null;
        });
        waitUntil(() -> outline.getCurrentPage() instanceof ExerdOutlinePage && thumbnail.getCurrentPage() instanceof ThumbnailViewPage);
    }

    @Test
    public void zoomKeys() throws Exception
    {
        Ui.sync(() -> {
            Event e = new Event();
            // The key event is built by hand and given straight to the viewer's key handler. MOD1
            // is the platform's main modifier, and keyCode matches the '=' character.
            e.widget = editor.getGraphicalViewer().getControl();
            e.character = '=';
            e.keyCode = 0x3d;
            e.stateMask = SWT.MOD1;
            editor.getGraphicalViewer().getKeyHandler().keyPressed(new KeyEvent(e));
            return null;
        });
        RootPart root = Ui.sync(() -> (RootPart)editor.getGraphicalViewer().getRootEditPart());
        // The test expects exactly 1.5 after one press, so it depends on the zoom the editor
        // starts from.
        waitUntil(() -> root.getZoomManager().getZoom() == 1.5);
    }

    /** The diagram shows its rulers, above and at the left of the diagram. */
    @Test
    public void rulersBesideTheDiagram() throws Exception
    {
        // Three visible, non-empty siblings are expected: the canvas and the two rulers.
        assertEquals(3, (int)Ui.sync(() -> (int)Arrays.stream(editor.getGraphicalViewer().getControl().getParent().getChildren())
            .filter(c -> c.isVisible() && c.getSize().x > 0 && c.getSize().y > 0).count()));
    }

    @Test
    public void reloadsAfterTheFileChangesOutside() throws Exception
    {
        IFile file = Ui.sync(() -> ((IFileEditorInput)editor.getEditorInput()).getFile());
        File onDisk = file.getLocation().toFile();
        Ui.sync(() -> {
            // Saving first makes the file on disk match the editor before its bytes are read.
            editor.doSave(new NullProgressMonitor());
            return null;
        });
        waitUntil(() -> !editor.isDirty());
        // These bytes hold the model without the table added below, and they are written back
        // later.
        byte[] empty = Files.readAllBytes(onDisk.toPath());
        int before = Ui.sync(() -> tables(editor.getCastEditDomain().getDocument()).size());
        Ui.sync(() -> {
            editor.getSite().getPage().activate(editor);
            return editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
        });
        waitUntil(() -> tables(editor.getCastEditDomain().getDocument()).size() == before + 1);
        Ui.sync(() -> {
            editor.doSave(new NullProgressMonitor());
            return null;
        });
        waitUntil(() -> !editor.isDirty());

        // another program writes the older model back
        Thread.sleep(1100);
        Files.write(onDisk.toPath(), empty);
        // refreshLocal makes the workspace notice the external change, which is what sets off the
        // editor's reload.
        file.refreshLocal(IResource.DEPTH_ZERO, null);
        waitUntil(() -> tables(editor.getCastEditDomain().getDocument()).size() == before);
        // The reloaded editor must be clean, showing that it took in the file and did not apply an
        // edit.
        assertTrue(Ui.sync(() -> !editor.isDirty()));
        assertEquals(before, (int)Ui.sync(() -> tables(editor.getCastEditDomain().getDocument()).size()));
    }

    @AfterClass
    public static void closeTheEditor() throws Exception
    {
        // The editor is closed without saving, which leaves the file as the reload test wrote it.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
